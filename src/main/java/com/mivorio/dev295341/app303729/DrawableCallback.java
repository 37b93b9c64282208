/*
 * Posted to the loader's handler by LoaderRunnable to hand a freshly loaded drawable to the
 * request's listener on the handler's thread; a request with no listener is dropped.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.drawable.Drawable;

final class DrawableCallback implements Runnable {
    final Drawable drawable;
    final LoaderRunnable runnable;
    final LoadRequest request;

    DrawableCallback(LoaderRunnable runnable, LoadRequest request, Drawable drawable) {
        this.runnable = runnable;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if(this.request.callback != null)
            this.request.callback.onDrawableLoaded(this.drawable);
    }

}
