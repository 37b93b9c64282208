/*
 * Fixes feed id 45711 and its URL resource for RssListActivity, and gives the list
 * Rss45711RefreshCallback to run on a pull.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_APP; gallery false, media content false, extra rules false.
 */
public class Rss45711 extends RssListActivity {
	public Rss45711() {
		super(45711, R.string.Rss45711_feed_url, LinkAction.OPEN_LINK_IN_APP, false, false, false);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45711RefreshCallback(this);
	}
}
