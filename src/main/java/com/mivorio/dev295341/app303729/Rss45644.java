/*
 * Fixes feed id 45644 and its URL resource for RssListActivity, and gives the list
 * Rss45644RefreshCallback to run on a pull.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by SHOW_RSS_CONTENT; gallery false, media content false, extra rules false.
 */
public class Rss45644 extends RssListActivity {
	public Rss45644() {
		super(45644, R.string.Rss45644_feed_url, LinkAction.SHOW_RSS_CONTENT, false, false, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45644RefreshCallback(this);
	}
}
