/*
 * The header is measured once and hidden by a negative top padding of its height, and scrolling to
 * negative y brings it in. checkDrag starts a drag on a downward move past the touch slop while
 * the subclass reports its top; pull then tracks the finger and switches the header's look. On
 * release, setRefreshing and the listener's refresh run, or onRefreshComplete slides the header
 * away, both through HeaderScroller on the handler.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A view under a PullToRefreshHeader that starts hidden above it. Pulling down from the top of
 * the view brings the header in; pulled past its height, releasing refreshes.
 */
public abstract class PullToRefreshBase extends LinearLayout {
    /**
     * A pull moves between 0 and 1, a release past the header goes to 2, and onRefreshComplete
     * brings it back to 0.
     */
    static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    /** The header moves half as far as the finger. */
    private static final float FRICTION = 2.0F;

    final PullToRefreshHeader header;
    final View refreshableView;
    final int headerHeight;
    int state = PULL_TO_REFRESH;
    private Refreshable refreshable;
    private final Handler handler = new Handler();
    private final int touchSlop;
    private HeaderScroller scroller;
    private boolean dragging;
    private float initialY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_to_refresh_release_label),
                context.getString(R.string.pull_to_refresh_pull_label), context.getString(R.string.pull_to_refresh_refreshing_label));
        // Reset before measuring so the height is taken in the idle look.
        header.reset();
        addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Unspecified both ways gives the header's natural height before any layout.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        setPadding(0, -headerHeight, 0, 0);
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 with weight 1 gives the refreshable view all the space left.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1.0F));
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its top, so a pull down brings in the header. */
    protected abstract boolean isReadyForPull();

    public final void setOnRefreshListener(Refreshable refreshable) {
        this.refreshable = refreshable;
    }

    public final void setHeaderScroll(int y) {
        scrollTo(0, y);
    }

    final void smoothScrollTo(int y) {
        // Stopping the running scroller keeps two from moving the header at once.
        if (scroller != null) {
            scroller.stop();
        }
        if (getScrollY() != y) {
            scroller = new HeaderScroller(this, handler, getScrollY(), y);
            handler.post(scroller);
        }
    }

    /** Shows the header as refreshing, as when a pull is released past it. */
    public final void setRefreshing() {
        state = REFRESHING;
        header.showRefreshing();
        smoothScrollTo(-headerHeight);
    }

    /** Back to the idle header, scrolled out of sight. */
    public final void onRefreshComplete() {
        state = PULL_TO_REFRESH;
        header.reset();
        smoothScrollTo(0);
    }

    /** Notes where a touch starts, and starts a drag once it moves down from the top. */
    private boolean checkDrag(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialY = event.getY();
            dragging = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !dragging && state != REFRESHING
                && isReadyForPull() && event.getY() - initialY > touchSlop) {
            // Only downward moves count: with a slop of 16, a 10 px move waits and a 20 px one
            // starts the drag; none starts while refreshing.
            dragging = true;
        }
        return dragging;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a drag starts this returns true, and the layout takes the rest of the gesture from
        // the child.
        return checkDrag(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            checkDrag(event);
            // Returning false when not at the top means no more events of this gesture arrive.
            return isReadyForPull();
        case MotionEvent.ACTION_MOVE:
            if (checkDrag(event)) {
                pull(event.getY());
            }
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (!dragging) {
                // A touch that never became a drag is left unconsumed.
                return false;
            }
            dragging = false;
            // Past the header with a listener set, the refresh starts; otherwise, including with
            // no listener, the header slides back.
            if (state == RELEASE_TO_REFRESH && refreshable != null) {
                setRefreshing();
                // setRefreshing runs first, so a listener that calls onRefreshComplete at once
                // ends in the idle state.
                refreshable.refresh();
            } else {
                onRefreshComplete();
            }
            return true;
        }
        return false;
    }

    private void pull(float y) {
        // Distance is measured from the touch start, slop included: a finger 300 px below it gives
        // round(-300 / 2) = -150.
        int scroll = Math.round(Math.min(initialY - y, 0.0F) / FRICTION);
        setHeaderScroll(scroll);
        // With a header 120 high, -120 stays in pull and -121 switches to release; coming back to
        // -120 or nearer returns to pull.
        if (state == PULL_TO_REFRESH && headerHeight < -scroll) {
            state = RELEASE_TO_REFRESH;
            header.showRelease();
        } else if (state == RELEASE_TO_REFRESH && headerHeight >= -scroll) {
            state = PULL_TO_REFRESH;
            header.showPull();
        }
    }
}
