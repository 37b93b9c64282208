/*
 * Fixes feed id 45650, its URL resource and the extra entry rules for RssListActivity, and
 * supplies Rss45650RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by SHOW_RSS_CONTENT; gallery false, media content false, extra rules true.
 */
public class Rss45650 extends RssListActivity {
	public Rss45650() {
		super(45650, R.string.Rss45650_feed_url, LinkAction.SHOW_RSS_CONTENT, false, false, true);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45650RefreshCallback(this);
	}
}
