/*
 * Turns detector gestures into ImageViewTouch actions: a double tap zooms to the view's next
 * double-tap scale, flings and scrolls pan only with one pointer and no pinch running, a long
 * press fires a long click unless a pinch has scaled the view, and a confirmed single tap goes to
 * performClick.
 */
package com.mivorio.dev295341.app303729;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    final ImageViewTouch view;

    GestureListener(ImageViewTouch view) {
        super();
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        float scale = this.view.getScale();
        float nextScale = this.view.computeDoubleTapScale(scale, this.view.getMaxZoom());
        // The target is clamped to the range 0.9 to maxZoom and stored in scaleFactor, so later
        // pinch zooming in ZoomListener continues from it.
        float targetScale = Math.min(this.view.getMaxZoom(), Math.max(nextScale, 0.9f));
        this.view.scaleFactor = targetScale;
        this.view.zoomTo(targetScale, e.getX(), e.getY(), 200f);
        this.view.invalidate();
        return super.onDoubleTap(e);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        if (e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !this.view.scaleDetector.isInProgress()) {
            // A pinch still in progress blocks the fling, so releasing two fingers does not also
            // pan the image.
            this.view.flingBy(velocityX / 3f, velocityY / 3f);
            this.view.invalidate();
            result = super.onFling(e1, e2, velocityX, velocityY);
        }

        return result;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        if (!this.view.scaled) {
            this.view.performLongClick();
            ImageViewTouch.notifyLongPress();
        }
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean result = false;
        // Scrolling is ignored at scale 1.0, so an unzoomed image never pans; null events are
        // skipped as well.
        if (!(e1 == null || e2 == null || e1.getPointerCount() > 1 || e2.getPointerCount() > 1 || this.view.scaleDetector.isInProgress() || this.view.getScale() == 1.0f)) {
            this.view.panBy(-distanceX, -distanceY);
            this.view.invalidate();
            result = super.onScroll(e1, e2, distanceX, distanceY);
        }

        return result;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        boolean result = this.view.performClick();
        if (!result) {
            result = super.onSingleTapConfirmed(e);
        }

        return result;
    }



}
