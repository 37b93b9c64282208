/*
 * Fixes feed id 45800 and its URL resource for RssListActivity, and gives the list
 * Rss45800RefreshCallback to run on a pull.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_BROWSER; gallery false, media content false, extra rules false.
 */
public class Rss45800 extends RssListActivity {
	public Rss45800() {
		super(45800, R.string.Rss45800_feed_url, LinkAction.OPEN_LINK_IN_BROWSER, false, false, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45800RefreshCallback(this);
	}
}
