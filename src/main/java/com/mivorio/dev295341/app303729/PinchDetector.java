/*
 * Holds the measurements of a two-finger gesture for a PinchListener: update compares an event
 * with the stored prevEvent to get the span between the two pointers, their midpoint, the time
 * between events and the summed pressures, and reset recycles the stored events. prevEvent must be
 * set before update runs, and both events need at least two pointers.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PinchDetector {
    private MotionEvent lastEvent;
    PinchListener listener;
    float edgeSlop;
    float prevPressure;
    MotionEvent prevEvent;
    float focusX;
    float focusY;
    float lastSpan;
    long timeDelta;
    private float spanX;
    private float spanY;
    private float cachedPointerDistance;
    private float cachedSpan;
    private float pointerDx;
    private float pointerDy;
    boolean inProgress;
    float velocityX;
    float velocityY;
    float pressure;
    Context context;
    boolean quick;

    public PinchDetector(Context context, PinchListener listener)
    {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.context = context;
        this.listener = listener;
        // ViewConfiguration supplies the edge slop already scaled to the screen density.
        edgeSlop = configuration.getScaledEdgeSlop();
    }


    static float computeX(MotionEvent ev) {
        return (ev.getX() - ev.getRawX()) + ev.getX(1);
    }

    static float computeY(MotionEvent ev) {
        return (ev.getY() - ev.getRawY()) + ev.getY(1);
    }

    final void reset() {
        if(prevEvent != null)
        {
            prevEvent.recycle();
            prevEvent = null;
        }
        if(lastEvent != null)
        {
            lastEvent.recycle();
            lastEvent = null;
        }
        quick = false;
        inProgress = false;
    }

    public final float getSpan() {
        // -1 marks the cached length as stale; update resets it, so the square root runs at most
        // once per event. A span of 3 by 4 gives 5.
        if(cachedSpan == -1F)
            cachedSpan = (float) Math.sqrt(spanX * spanX + spanY * spanY);
        return cachedSpan;
    }

    public final float getPointerDistance() {
        if(cachedPointerDistance == -1F)
            cachedPointerDistance = (float) Math.sqrt(pointerDx * pointerDx + pointerDy * pointerDy);
        return cachedPointerDistance;
    }

    final void update(MotionEvent event) {

        if(lastEvent != null)
            lastEvent.recycle();
        // A copy is kept because the caller's event may be recycled after dispatch; the previous
        // copy is recycled first so it goes back to the pool.
        lastEvent = MotionEvent.obtain(event);
        cachedSpan = -1F;
        cachedPointerDistance = -1F;
        lastSpan = -1F;
        float prevX0 = prevEvent.getX(0);
        float prevY0 = prevEvent.getY(0);
        float prevX1 = prevEvent.getX(1);
        float prevY1 = prevEvent.getY(1);
        float x0 = event.getX(0);
        float y0 = event.getY(0);
        float x1 = event.getX(1);
        float y1 = event.getY(1);
        float dx = x1 - x0;
        float dy = y1 - y0;
        // pointerDx and pointerDy come from the previous event while spanX and spanY come from the
        // current one, so getPointerDistance measures the previous span and getSpan the current
        // one.
        pointerDx = prevX1 - prevX0;
        pointerDy = prevY1 - prevY0;
        spanX = dx;
        spanY = dy;
        // Focus is the midpoint: pointers at (100,200) and (300,400) give focus (200,300).
        focusX = x0 + dx * 0.5F;
        focusY = y0 + dy * 0.5F;
        timeDelta = event.getEventTime() - prevEvent.getEventTime();
        pressure = event.getPressure(0) + event.getPressure(1);
        prevPressure = prevEvent.getPressure(0) + prevEvent.getPressure(1);
    }
}
