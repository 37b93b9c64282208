/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45651 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45651RefreshCallback implements Refreshable {
	final Rss45651 rss;

	Rss45651RefreshCallback(final Rss45651 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
