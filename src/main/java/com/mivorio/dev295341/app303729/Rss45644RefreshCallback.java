/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45644 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45644RefreshCallback implements Refreshable {
	final Rss45644 rss;

	Rss45644RefreshCallback(final Rss45644 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
