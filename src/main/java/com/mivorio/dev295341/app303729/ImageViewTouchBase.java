/*
 * baseMatrix fits the bitmap, suppMatrix holds the user's zoom and pan, and apply sets their
 * product as the image matrix; every change to either goes through apply, so displayMatrix stays
 * current for getCenterDelta. zoomTo and panBy end with center, and handler is shared with the
 * subclass for posted animations.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that fits its bitmap in the view and then zooms and moves it by a matrix of its
 * own. Scale 1 is the fitted size.
 */
public class ImageViewTouchBase extends ImageView {
    final Handler handler = new Handler();
    final RotatableBitmap bitmap = new RotatableBitmap();
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap image) {
        bitmap.setBitmap(image);
        super.setImageBitmap(image);
        // Dropping the old zoom and pan makes a new image start at scale 1.
        suppMatrix.reset();
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The fit depends on the view's size, so it is redone on every layout while the user's
        // zoom is kept.
        fit();
    }

    /** Fits the bitmap in the view, centred. */
    private void fit() {
        baseMatrix.reset();
        if (bitmap.bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // A 2000 by 1000 bitmap in a 1080 by 1920 view gets min(0.54, 1.92) = 0.54, is drawn
            // 1080 by 540, and moves down (1920 - 540) / 2 = 690.
            float scale = Math.min((float) getWidth() / bitmap.width, (float) getHeight() / bitmap.height);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - bitmap.width * scale) / 2, (getHeight() - bitmap.height * scale) / 2);
        }
        apply();
    }

    private void apply() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        setImageMatrix(displayMatrix);
    }

    public float getScale() {
        suppMatrix.getValues(values);
        // Only the X scale is read; it is the zoom because zoomTo scales both axes alike and moves
        // leave it alone.
        return values[Matrix.MSCALE_X];
    }

    /** Four times the zoom that shows the bitmap at its own size, and at least 1. */
    public float getMaxZoom() {
        if (bitmap.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return 1.0F;
        }
        return Math.max(1.0F, Math.max((float) bitmap.width / getWidth(), (float) bitmap.height / getHeight()) * 4);
    }

    /** Zooms about (x, y) to scale, at most the maximum, and keeps the image in view. */
    public void zoomTo(float scale, float x, float y) {
        // The factor is relative to the current zoom: from 2 towards 6 with a maximum of 4 it is 4
        // / 2 = 2.
        float delta = Math.min(scale, getMaxZoom()) / getScale();
        suppMatrix.postScale(delta, delta, x, y);
        apply();
        center();
    }

    /** The same, animated over durationMs. */
    public void zoomTo(float scale, float x, float y, float durationMs) {
        float startScale = getScale();
        // The rate is scale per millisecond: from 1 to 2 over 200 ms it is 0.005.
        handler.post(new FlingAnimation(this, durationMs, System.currentTimeMillis(), startScale,
                (scale - startScale) / durationMs, x, y));
    }

    /** Moves the image, then back into view where it left it. */
    public void panBy(float dx, float dy) {
        translateBy(dx, dy);
        center();
    }

    private void center() {
        RectF delta = getCenterDelta();
        translateBy(delta.left, delta.top);
    }

    public void translateBy(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    /**
     * The move (left, top) that centres the image on an axis where it is smaller than the view,
     * or else closes a gap between its edge and the view's.
     */
    public RectF getCenterDelta() {
        RectF rect = new RectF(0, 0, bitmap.width, bitmap.height);
        displayMatrix.mapRect(rect);
        return new RectF(delta(rect.left, rect.right, getWidth()), delta(rect.top, rect.bottom, getHeight()), 0, 0);
    }

    private static float delta(float start, float end, int size) {
        // In a 1080 view, an image spanning 100 to 700 moves by 140 to be centred; 50 to 2050
        // moves by -50; -500 to 900 moves by 180; -500 to 1500 stays.
        if (end - start < size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
