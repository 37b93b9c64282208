/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45650 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45650RefreshCallback implements Refreshable {
	final Rss45650 rss;

	Rss45650RefreshCallback(final Rss45650 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
