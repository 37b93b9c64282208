/*
 * Adapts Refreshable by calling refreshFeed(true) on the Rss45715 instance held since
 * construction.
 */
package com.mivorio.dev295341.app303729;

final class Rss45715RefreshCallback implements Refreshable {
	final Rss45715 rss;

	Rss45715RefreshCallback(final Rss45715 rss) {
		this.rss = rss;
	}

	@Override
	public final void refresh() {
		this.rss.refreshFeed(true);
	}
}
