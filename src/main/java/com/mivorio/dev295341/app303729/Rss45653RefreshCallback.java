/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45653 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45653RefreshCallback implements Refreshable {
	final Rss45653 rss;

	Rss45653RefreshCallback(final Rss45653 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
