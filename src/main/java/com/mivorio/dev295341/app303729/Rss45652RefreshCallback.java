/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45652 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45652RefreshCallback implements Refreshable {
	final Rss45652 rss;

	Rss45652RefreshCallback(final Rss45652 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
