/*
 * Fixes feed id 45715, its URL resource and media-content parsing for RssListActivity, and
 * supplies Rss45715RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_BROWSER; gallery false, media content true, extra rules false.
 */
public class Rss45715 extends RssListActivity {
	public Rss45715() {
		super(45715, R.string.Rss45715_feed_url, LinkAction.OPEN_LINK_IN_BROWSER, false, true, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45715RefreshCallback(this);
	}
}
