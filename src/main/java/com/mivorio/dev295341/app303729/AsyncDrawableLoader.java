/*
 * Holds what a LoaderRunnable worker shares with the thread that made the loader: a cache, a
 * queue, a weakly held context and icon array, and a Handler on that thread. arrayRef stays null
 * until loadArray runs, and release empties the queue and sets it back to null.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Vector;

/**
 * Loads the dashboard icons on a worker thread into a DrawableStore and posts each result to the
 * handler of the thread that created it.
 */
final class AsyncDrawableLoader {
    final DrawableStore cache;
    /**
     * Vector's methods are synchronized, so both threads can use the queue.
     */
    final List queue = new Vector();
    final Handler handler = new Handler();
    final WeakReference contextRef;
    WeakReference arrayRef;
    final LoaderRunnable worker = new LoaderRunnable(this);
    Thread thread = new Thread(worker);

    AsyncDrawableLoader(DrawableStore cache, Context context) {
        this.cache = cache;
        this.contextRef = new WeakReference(context);
    }

    final void loadArray(Resources resources) {
        arrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_icons));
    }

    final void release() {
        queue.clear();
        arrayRef = null;
    }
}
