/*
 * Animates a pan of an ImageViewTouchBase toward a fixed offset over 500 ms, one eased step per
 * run, reposting itself on the view's handler until time is up and then correcting any distance
 * still left off center.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.RectF;

final class CenterAnimation implements Runnable {
    final ImageViewTouchBase view;
    final float duration;
    final long startTime;
    final float targetX;
    final float targetY;
    float lastX;
    float lastY;

    CenterAnimation(ImageViewTouchBase view, long time, float x, float y) {
        this.view = view;
        duration = 500;
        startTime = time;
        targetX = x;
        targetY = y;
        this.lastX = 0.0F;
        this.lastY = 0.0F;
    }

    @Override
    public final void run() {
        long time = System.currentTimeMillis();
        float elapsedTime = Math.min(duration, time - startTime);
        float newX = Easing.ease(elapsedTime, targetX, duration);
        float newY = Easing.ease(elapsedTime, targetY, duration);
        // translateBy is relative, so only the change from the previous eased offset is applied;
        // lastX and lastY start at 0, so the steps add up to exactly the target.
        view.translateBy(newX - lastX, newY - lastY);
        lastX = newX;
        lastY = newY;
        if (elapsedTime < duration) {
            view.handler.post(this);
        } else {
            RectF r = view.getCenterDelta();
            if ((r.left != 0.0F) || (r.top!= 0.0F)) {
                view.panBy(r.left, r.top);
            }
        }
    }
}
