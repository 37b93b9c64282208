/*
 * Worker body for AsyncDrawableLoader: it drains the request queue, answering from the cache when
 * it can and otherwise reading the drawable at the request's position from the loader's
 * TypedArray, caching it and posting it to the loader's handler. Results reach listeners only
 * through handler posts, never directly from this thread. Requests that cannot be served are
 * dropped without any callback.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderRunnable implements Runnable {
    final AsyncDrawableLoader loader;

    LoaderRunnable(AsyncDrawableLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while(this.loader.queue.size() > 0) {
                Context context;
                TypedArray typedArray;
                // Requests are taken from the front of the list, in the order they were queued.
                LoadRequest request = (LoadRequest) this.loader.queue.remove(0);
                if(request == null)
                    continue;
                // already cached: deliver the cached drawable on the handler's thread
                if(this.loader.cache.contains(request.position) && this.loader.cache.get(request.position) != null) {
                    this.loader.handler.post(new ResultCallback(this, request));
                    continue;
                }
                if(this.loader.contextRef != null) {
                    context = (Context) this.loader.contextRef.get();
                } else {
                    context = null;
                }
                if(this.loader.arrayRef != null) {
                    typedArray = (TypedArray) this.loader.arrayRef.get();
                } else {
                    typedArray = null;
                }
                // The array sits behind a reference that can come back empty; if it does, it is
                // reloaded from the context's resources before the request is given up.
                if(typedArray == null && context != null) {
                    this.loader.loadArray(context.getResources());
                    if(this.loader.arrayRef != null)
                        typedArray = (TypedArray) this.loader.arrayRef.get();
                }
                // Positions outside the array's bounds, or a missing context or array, skip the
                // request without a callback.
                if(context != null && typedArray != null && request != null && request.position >= 0 && request.position < 0xffffff && request.position < typedArray.length()) {
                    try {
                        Drawable drawable = typedArray.getDrawable(request.position);
                        if(drawable != null) {
                            this.loader.cache.put(request.position, drawable);
                            this.loader.handler.post(new DrawableCallback(this, request, drawable));
                        }
                    }
                    catch (Resources.NotFoundException e) { }
                }
            }
        }
    }

}
