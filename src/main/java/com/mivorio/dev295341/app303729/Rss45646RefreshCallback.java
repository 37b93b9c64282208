/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45646 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45646RefreshCallback implements Refreshable {
	final Rss45646 rss;

	Rss45646RefreshCallback(final Rss45646 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
