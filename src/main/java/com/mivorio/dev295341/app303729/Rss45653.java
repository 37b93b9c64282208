/*
 * Fixes feed id 45653, gallery and media-content parsing for RssListActivity, and supplies
 * Rss45653RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_APP; gallery true, media content true, extra rules false.
 */
public class Rss45653 extends RssListActivity {
	public Rss45653() {
		super(45653, R.string.Rss45653_feed_url, LinkAction.OPEN_LINK_IN_APP, true, true, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45653RefreshCallback(this);
	}
}
