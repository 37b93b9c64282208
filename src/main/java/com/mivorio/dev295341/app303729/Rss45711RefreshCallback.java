/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45711 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45711RefreshCallback implements Refreshable {
	final Rss45711 rss;

	Rss45711RefreshCallback(final Rss45711 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
