/*
 * Refreshable adapter that calls refreshFeed(true) on the Rss45798 instance given at construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45798RefreshCallback implements Refreshable {
	final Rss45798 rss;

	Rss45798RefreshCallback(final Rss45798 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
