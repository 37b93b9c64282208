/*
 * onTouchEvent gives every event to a ScaleGestureDetector and, unless a pinch is running, to a
 * GestureDetector. Pinch steps reach ZoomListener through the OnScaleListener adapter and other
 * gestures reach GestureListener; both are given this view, and the package-visible scaled,
 * scaleFactor and zoomDirection fields are the state they share with it.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A zoomable image: double tap zooms in steps up to the maximum and back, a pinch zooms about
 * the fingers, a fling glides the image, a scroll pans a zoomed one, a tap clicks and a long press
 * long-clicks.
 */
public class ImageViewTouch extends ImageViewTouchBase {
    /** Set by a pinch, cleared when a new touch starts. */
    boolean scaled;
    /** The running scale that pinches and double taps work from. */
    float scaleFactor = 1.0F;
    /** 1 while double taps zoom in, -1 once the next one goes back. */
    int zoomDirection = 1;
    final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final OnScaleListener zoomListener = new ZoomListener(this);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return zoomListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
        gestureDetector = new GestureDetector(context, new GestureListener(this), handler);
    }

    /**
     * Twice the scale per double tap; the maximum, and then back to 1. A step that lands within 1%
     * of the maximum, as a scale read back from the matrix may, is the maximum.
     */
    float computeDoubleTapScale(float scale, float maxZoom) {
        // With a maximum of 4, taps from 1 give 2, then 4 since 4 is not below 3.96, then 1; a
        // scale of 1.99 also goes straight to 4.
        if (zoomDirection == 1 && scale * 2 < maxZoom * 0.99F) {
            return scale * 2;
        }
        if (zoomDirection == 1) {
            zoomDirection = -1;
            return maxZoom;
        }
        zoomDirection = 1;
        return 1.0F;
    }

    /** Glides the image by (dx, dy), then back into view. */
    void flingBy(float dx, float dy) {
        handler.post(new CenterAnimation(this, System.currentTimeMillis(), dx, dy));
    }

    static void notifyLongPress() {
        Log.d("ImageViewTouch", "long press");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new touch starts unscaled, so an earlier pinch does not mark it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scaled = false;
        }
        scaleDetector.onTouchEvent(event);
        // During a pinch the gesture detector sees no events, so the two-finger movement is not
        // also read as a scroll or fling.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true, even for ACTION_DOWN, keeps the rest of every gesture coming to this
        // view.
        return true;
    }
}
