/*
 * Supplies the pull-to-refresh base with a PullListView under the standard list id. It reports a
 * pull as possible only when the list is empty or its first row sits fully at the top.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A PullListView under a pull-to-refresh header.
 */
public final class PullToRefreshListView extends PullToRefreshBase {
    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final View createRefreshableView(Context context, AttributeSet attrs) {
        PullListView list = new PullListView(this, context, attrs);
        list.setId(android.R.id.list);
        return list;
    }

    public final ListView getRefreshableView() {
        return (ListView) refreshableView;
    }

    /** The list's empty view, shown in its place while it has no items. */
    public final void setEmptyView(View emptyView) {
        ((EmptyViewHost) refreshableView).setListEmptyView(emptyView);
    }

    @Override
    protected final boolean isReadyForPull() {
        ListView list = getRefreshableView();
        View first = list.getChildAt(0);
        // With items, the first row must be at position 0 and its top must not be above the list.
        // A top of -12 means the list is slightly scrolled, so the answer is false. Having items
        // but no child view yet also gives false.
        return list.getCount() == 0 || (list.getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0);
    }
}
