/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45712 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45712RefreshCallback implements Refreshable {
	final Rss45712 rss;

	Rss45712RefreshCallback(final Rss45712 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
