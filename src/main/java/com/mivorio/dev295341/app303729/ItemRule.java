/*
 * Element rule for an item: as it opens, the shared FeedEntry is reset, and as it closes the entry
 * gets its thumb and is written by the owning FeedParseState's store, one row per item.
 */
package com.mivorio.dev295341.app303729;

final class ItemRule extends com.a.a.a.a {
	final FeedParseState owner;

	ItemRule(final FeedParseState fps, final com.a.a.a.c ruleType, final String path) {
		super(ruleType, path);
		this.owner = fps;
	}

	/**
	 * Starts each item on a fresh entry; at its end a missing thumb comes from the item's HTML and
	 * the item is stored.
	 */
	@Override
	public final void a(final boolean start, final Object target) {
		final FeedEntry entry = (FeedEntry) target;
		if (start) {
			entry.reset();
		} else {
			// Encoded content is preferred; description is used when encoded is empty.
			entry.extractThumb(entry.encoded.equals("") ? entry.description : entry.encoded);
			this.owner.store();
		}
	}
}
