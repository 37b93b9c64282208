/*
 * Implemented by LoadRequestTarget, which puts the drawable on its ImageView.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded drawable on the loader's handler thread.
 */
public interface DrawableListener {
    void onDrawableLoaded(Drawable drawable);
}
