/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45645 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45645RefreshCallback implements Refreshable {
	final Rss45645 rss;

	Rss45645RefreshCallback(final Rss45645 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
