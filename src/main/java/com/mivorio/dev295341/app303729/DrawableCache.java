/*
 * Stores drawables as bitmaps in a Picasso LruCache keyed by the position's decimal string,
 * drawing non-bitmap drawables into a new bitmap first and wrapping cached bitmaps in a fresh
 * BitmapDrawable on read. The context is held weakly, so get returns null once the context has
 * been collected.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class DrawableCache implements DrawableStore {
    private WeakReference contextRef = null;
    private final LruCache cache;

    public DrawableCache(Context context) {
        cache = new LruCache(context);
        contextRef = new WeakReference(context);
    }

    @Override
    public final boolean contains(int position) {
        return cache.get(Integer.toString(position)) != null;
    }

    @Override
    public final void put(int position, Drawable drawable) {
        Bitmap bitmap;
        if(drawable instanceof BitmapDrawable)
        {
            bitmap = ((BitmapDrawable)drawable).getBitmap();
        }
        else
        {
            // Drawables with no intrinsic size report -1; each side is forced to at least 1
            // because createBitmap rejects zero or negative sizes.
            int width = drawable.getIntrinsicWidth();
            if(width <= 0)
                width = 1;
            int height = drawable.getIntrinsicHeight();
            if(height <= 0)
                height = 1;
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if(bitmap != null)
            cache.set(Integer.toString(position), bitmap);
    }

    @Override
    public final Drawable get(int position) {
        Bitmap bitmap = cache.get(Integer.toString(position));
        // Each call builds a new BitmapDrawable, so every caller gets its own drawable object over
        // the shared cached bitmap.
        Context context = contextRef != null ? (Context)contextRef.get() : null;
        Resources resources = context != null ? context.getResources() : null;
        if(bitmap != null && resources != null)
            return new BitmapDrawable(resources, bitmap);
        else
            return null;
    }
}
