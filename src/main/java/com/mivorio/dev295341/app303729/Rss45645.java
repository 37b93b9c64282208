/*
 * Fixes feed id 45645, its URL resource and media-content parsing for RssListActivity, and
 * supplies Rss45645RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by SHOW_RSS_CONTENT; gallery false, media content true, extra rules false.
 */
public class Rss45645 extends RssListActivity {
	public Rss45645() {
		super(45645, R.string.Rss45645_feed_url, LinkAction.SHOW_RSS_CONTENT, false, true, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45645RefreshCallback(this);
	}
}
