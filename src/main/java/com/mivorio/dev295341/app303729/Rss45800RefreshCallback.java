/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45800 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45800RefreshCallback implements Refreshable {
	final Rss45800 rss;

	Rss45800RefreshCallback(final Rss45800 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
