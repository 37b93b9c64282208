/*
 * Posted by LoaderRunnable when a request is already cached; it reads the drawable from the cache
 * again on the handler's thread and delivers it only if the request has a listener and the
 * drawable is still there.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.drawable.Drawable;

final class ResultCallback implements Runnable {
    final LoaderRunnable runnable;
    final LoadRequest request;

    ResultCallback(LoaderRunnable runnable, LoadRequest request) {
        this.runnable = runnable;
        this.request = request;
    }

    @Override
    public final void run() {
        if(this.request.callback != null)
        {
            Drawable drawable = this.runnable.loader.cache.get(this.request.position);
            if(drawable != null)
                this.request.callback.onDrawableLoaded(drawable);
        }
    }

}
