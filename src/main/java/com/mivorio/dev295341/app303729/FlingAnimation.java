/*
 * Zooms an ImageViewTouchBase linearly around a fixed focus point, reposting itself on the view's
 * handler until the duration has passed.
 */
package com.mivorio.dev295341.app303729;

final class FlingAnimation implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float startScale;
    final float velocity;
    final float focusX;
    final float focusY;

    FlingAnimation(ImageViewTouchBase view, float duration, long startTime, float startScale, float velocity, float focusX, float focusY) {
        this.view = view;
        this.duration = duration;
        this.startTime = startTime;
        this.startScale = startScale;
        this.velocity = velocity;
        this.focusX = focusX;
        this.focusY = focusY;
    }

    @Override
    public final void run() {
        long time = System.currentTimeMillis();
        float elapsedTime = Math.min(this.duration, time - startTime);
        // Scale grows linearly with time: start 1, velocity 0.002 per ms and duration 500 give
        // scale 2 on the last frame, which the cap on elapsed time makes land exactly there.
        float newScale = this.startScale + (this.velocity * elapsedTime);
        this.view.zoomTo(newScale, this.focusX, this.focusY);

        if (elapsedTime < this.duration) {
            this.view.handler.post(this);
        }
    }
}
