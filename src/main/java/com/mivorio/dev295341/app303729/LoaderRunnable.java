package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Drains the loader's queue front to back and returns once it is empty. Requests added after that
 * need a new thread.
 */
final class LoaderRunnable implements Runnable {
    final AsyncDrawableLoader loader;

    LoaderRunnable(AsyncDrawableLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            while(this.loader.queue.size() > 0) {
                Context context1;
                TypedArray typedarray1;
                LoadRequest loadrequest1 = (LoadRequest) this.loader.queue.remove(0);
                if(loadrequest1 == null)
                    continue;
                // already cached: deliver the cached drawable on the handler's thread
                if(this.loader.cache.contains(loadrequest1.position) && this.loader.cache.get(loadrequest1.position) != null) {
                    this.loader.handler.post(new ResultCallback(this, loadrequest1));
                    continue;
                }
                if(this.loader.contextRef != null) {
                    context1 = (Context) this.loader.contextRef.get();
                } else {
                    context1 = null;
                }
                if(this.loader.arrayRef != null) {
                    typedarray1 = (TypedArray) this.loader.arrayRef.get();
                } else {
                    typedarray1 = null;
                }
                // When the weakly held TypedArray has been cleared, it is reloaded from the
                // context's resources before this request is tried.
                if(typedarray1 == null && context1 != null) {
                    this.loader.loadArray(context1.getResources());
                    if(this.loader.arrayRef != null)
                        typedarray1 = (TypedArray) this.loader.arrayRef.get();
                }
                // A request is dropped without any callback when the context or array is missing
                // or the position is out of range.
                if(context1 != null && typedarray1 != null && loadrequest1 != null && loadrequest1.position >= 0 && loadrequest1.position < 0xffffff && loadrequest1.position < typedarray1.length()) {
                    try {
                        // A missing resource or a null drawable is also dropped without a
                        // callback.
                        Drawable drawable = typedarray1.getDrawable(loadrequest1.position);
                        if(drawable != null) {
                            // The drawable is cached before the callback is posted, so a later
                            // request for the same position takes the cached branch.
                            this.loader.cache.put(loadrequest1.position, drawable);
                            this.loader.handler.post(new DrawableCallback(this, loadrequest1, drawable));
                        }
                    }
                    catch (Resources.NotFoundException _ex) { }
                }
            }
        }
    }

}
