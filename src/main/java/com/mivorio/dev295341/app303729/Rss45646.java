/*
 * Fixes feed id 45646, its URL resource and gallery parsing for RssListActivity, and supplies
 * Rss45646RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by SHOW_RSS_CONTENT; gallery true, media content false, extra rules false.
 */
public class Rss45646 extends RssListActivity {
	public Rss45646() {
		super(45646, R.string.Rss45646_feed_url, LinkAction.SHOW_RSS_CONTENT, true, false, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45646RefreshCallback(this);
	}
}
