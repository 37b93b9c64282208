/*
 * AsyncDrawableLoader keeps one as its cache, keyed by icon position.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.drawable.Drawable;

/**
 * Holds loaded drawables by position.
 */
public interface DrawableStore {
    boolean contains(int position);

    void put(int position, Drawable drawable);

    Drawable get(int position);
}
