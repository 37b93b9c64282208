/*
 * Tests ImageViewTouch gestures under Robolectric on a 400 by 400 view showing an 800 by 600
 * bitmap: double taps step the zoom, a pinch zooms up to the maximum and blocks the long press, a
 * drag pans a zoomed image and a fast swipe keeps it moving, and taps and holds reach the click
 * and long-click listeners. Touch events are built by hand with times from the shadowed uptime
 * clock, and the helpers advance that clock and the main looper so the view's timed callbacks and
 * animations run.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTouchTest {
    ImageViewTouch view;
    /**
     * Set by the long-click listener; JUnit creates a new instance for each test, so it starts
     * false every time.
     */
    boolean longClicked;

    @Before
    public void showLargeBitmap() {
        view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
        // layout sizes the view without a parent; the bitmap is larger than the view in both
        // directions.
        view.layout(0, 0, 400, 400);
        view.setImageBitmap(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888));
        // The lambda's value is that of the assignment, true, so the listener reports the long
        // click as handled.
        view.setOnLongClickListener(v -> longClicked = true);
    }

    /** Runs the view's animations, which go by the wall clock, frame by frame to their end. */
    static void animate() throws InterruptedException {
        // Stops after 1000 steps of 5 ms, about 5 seconds, or as soon as the looper is idle; each
        // sleep lets real time pass before runOneTask runs the next frame. The idleFor afterwards
        // runs anything delayed up to 600 ms ahead.
        for (int i = 0; i < 1000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Time of the latest ACTION_DOWN; every later event of the same gesture must carry it as its
     * down time, so touch() records it and the pinch tests pass it to pinch().
     */
    long down;

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            down = now;
        }
        // obtain(downTime, eventTime, action, x, y, metaState) builds a single-pointer event that
        // reaches the view as a system touch would.
        view.dispatchTouchEvent(MotionEvent.obtain(down, now, action, x, y, 0));
    }

    void doubleTap(float x, float y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // Moving the clock 100 ms between taps gives the two downs different times while keeping
        // the second inside the double-tap window.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        animate();
    }

    /**
     * Reads the horizontal offset out of the view's image matrix; a lower value means the image
     * sits further left.
     */
    float translateX() {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void doubleTapZoomsInStepsToMaximumAndBack() throws InterruptedException {
        // With a maximum of 8, each centre double tap must double the scale, 2, 4 then 8, and the
        // tap made at the maximum must return it to 1.
        assertEquals(8.0F, view.getMaxZoom(), 0.01F);
        float[] steps = { 2.0F, 4.0F, 8.0F, 1.0F };
        for (float step : steps) {
            doubleTap(200, 200);
            assertEquals(step, view.getScale(), 0.01F);
        }
    }

    /** A two-finger event with the fingers at left and right on one line. */
    static MotionEvent pinch(long start, int action, float left, float right) {
        // Pointer 0 keeps id 0 and pointer 1 gets id 1 so the two fingers are told apart; both lie
        // on y = 200, so their span is right minus left.
        MotionEvent.PointerProperties[] pointers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
        pointers[1].id = 1;
        MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
        coords[0].x = left;
        coords[1].x = right;
        coords[0].y = coords[1].y = 200;
        // Each event built here is 20 ms later than the one before, so successive moves have
        // distinct times.
        ShadowSystemClock.advanceBy(Duration.ofMillis(20));
        // After the coordinates come meta state 0, button state 0, x and y precision 1, then
        // device id, edge flags, source and flags, all 0.
        return MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void pinchZoomsClampedAtMaximumAndStopsLongPress() {
        touch(MotionEvent.ACTION_DOWN, 150, 200);
        // ACTION_POINTER_DOWN with index 1 shifted into the action's pointer bits adds the second
        // finger at x 250, 100 px from the first.
        view.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150, 250));
        // The span grows from 100 to 200 and then to 400 px, enough to zoom in.
        view.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 100, 300));
        view.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, 0, 400));
        assertTrue(view.scaled);
        assertTrue(view.getScale() > 1.0F);
        // Spans of 2400, 4400, 6400 and 8400 px would push the scale well past the maximum, so it
        // must stop at getMaxZoom.
        for (int spread = 1; spread <= 4; spread++) {
            view.dispatchTouchEvent(pinch(down, MotionEvent.ACTION_MOVE, -1000 * spread, 400 + 1000 * spread));
        }
        assertEquals(view.getMaxZoom(), view.getScale(), 0.01F);
        // Idling twice the long-press timeout would fire a long press still pending; the listener
        // must not have run after a pinch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        assertFalse(longClicked);
    }

    @Test
    public void scrollPansZoomedImageAndFlingGlides() throws InterruptedException {
        // One double tap zooms to 2; dragging left by 80 px must then lower the x translation.
        doubleTap(200, 200);
        float zoomed = translateX();
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 150, 200);
        touch(MotionEvent.ACTION_MOVE, 120, 200);
        assertTrue(translateX() < zoomed);
        touch(MotionEvent.ACTION_UP, 120, 200);

        // A quick swipe to the right flings the image on after the finger stops.
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        // Five moves of 20 px, 10 ms apart, from 100 to 200: about 2 px per ms, which the test
        // expects to count as a fling when the finger lifts.
        for (int x = 120; x <= 200; x += 20) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            touch(MotionEvent.ACTION_MOVE, x, 200);
        }
        // Read before ACTION_UP, so any gain after animate() comes from the fling and not the
        // drag; the 1 px margin ignores rounding.
        float panned = translateX();
        touch(MotionEvent.ACTION_UP, 200, 200);
        animate();
        assertTrue(translateX() > panned + 1.0F);
    }

    @Test
    public void tapClicksAndLongPressLongClicks() {
        boolean[] clicked = { false };
        view.setOnClickListener(v -> clicked[0] = true);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        // The click is checked only after idling past twice the double-tap timeout, the window in
        // which a second tap could still turn it into a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() * 2L));
        assertTrue(clicked[0]);

        // A down with no up, held for twice the long-press timeout, must reach the long-click
        // listener.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
        assertTrue(longClicked);
    }
}
