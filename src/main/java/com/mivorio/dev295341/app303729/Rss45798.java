/*
 * Fixes feed id 45798, gallery parsing and the extra entry rules for RssListActivity, and supplies
 * Rss45798RefreshCallback for pulls.
 */
package com.mivorio.dev295341.app303729;

/**
 * Feed screen: its feed's items open by OPEN_LINK_IN_BROWSER; gallery true, media content false, extra rules true.
 */
public class Rss45798 extends RssListActivity {
	public Rss45798() {
		super(45798, R.string.Rss45798_feed_url, LinkAction.OPEN_LINK_IN_BROWSER, true, false, true);
	}

	@Override
	final Refreshable createRefreshCallback() {
		return new Rss45798RefreshCallback(this);
	}
}
