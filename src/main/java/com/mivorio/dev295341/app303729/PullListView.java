/*
 * ListView owned by a PullToRefreshListView. It sends setEmptyView calls to that owner and keeps
 * ListView's own empty-view handling reachable through setListEmptyView.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.ListView;

final class PullListView extends ListView implements EmptyViewHost {
    final PullToRefreshListView pullToRefresh;

    public PullListView(PullToRefreshListView pullToRefresh, Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public final void setListEmptyView(View view) {
        super.setEmptyView(view);
    }

    @Override
    public final ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return super.getContextMenuInfo();
    }

    @Override
    public final void setEmptyView(View emptyView) {
        pullToRefresh.setEmptyView(emptyView);
    }
}
