/*
 * Runnable that scrolls the pull-to-refresh header from one offset to another over about 190 ms
 * and reposts itself on a Handler every 16 ms. The first run only records the start time. Each
 * later run eases the position along an accelerate-decelerate curve and passes it to
 * setHeaderScroll. This repeats until the position reaches the target or stop is called.
 */
package com.mivorio.dev295341.app303729;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class HeaderScroller implements Runnable {
    final PullToRefreshBase pullToRefresh;
    private final int to;
    private final int from;
    private final Handler handler;
    private boolean running;
    private final Interpolator interpolator;
    private long startTime;
    private int currentY;

    public HeaderScroller(PullToRefreshBase pullToRefresh, Handler handler, int from, int to) {
        this.pullToRefresh = pullToRefresh;
        this.running = true;
        // -1 marks that no run has happened yet; currentY starts at -1 for the same reason.
        this.startTime = -1L;
        this.currentY = -1;
        this.handler = handler;
        this.from = from;
        this.to = to;
        this.interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void stop() {
        // Clearing the flag and removing queued callbacks together cancel both a pending run and
        // any repost it would make.
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        if (-1L == this.startTime) {
            this.startTime = System.currentTimeMillis();
        } else {
            // Progress in thousandths over a 190 ms scroll.
            long progress = Math.max(Math.min((System.currentTimeMillis() - this.startTime) * 1000L / 190L, 1000L), 0L);
            float fraction = progress / 1000.0F;
            // Example from 100 to 0 at 95 ms: progress 500, fraction 0.5, the curve gives 0.5,
            // offset 50, so currentY becomes 50.
            int distance = this.from - this.to;
            float interpolated = this.interpolator.getInterpolation(fraction);
            int offset = Math.round(distance * interpolated);
            this.currentY = this.from - offset;
            this.pullToRefresh.setHeaderScroll(this.currentY);
        }

        // Progress is capped at 1000, so the final frame lands exactly on the target and ends the
        // loop; with a target of -1 the first run would not repost.
        if (this.running && this.to != this.currentY) {
            this.handler.postDelayed(this, 16L);
        }

    }
}
