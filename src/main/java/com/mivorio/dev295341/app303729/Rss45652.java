/*
 * Fixes feed id 45652, media content and extra rules for RssListActivity, and supplies
 * Rss45652RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_APP; gallery false, media content true, extra rules true.
 */
public class Rss45652 extends RssListActivity {
	public Rss45652() {
		super(45652, R.string.Rss45652_feed_url, LinkAction.OPEN_LINK_IN_APP, false, true, true);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45652RefreshCallback(this);
	}
}
