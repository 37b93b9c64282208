/*
 * Writes the url of an MRSS thumbnail inside an item's group element to the entry's thumb,
 * overwriting earlier values; addGroupRules registers it.
 */
package com.mivorio.dev295341.app303729;

final class GroupThumbnailRule extends com.a.a.a.a {
	final EntryRules owner;

	GroupThumbnailRule(final EntryRules rules, final com.a.a.a.c ruleType,
			final String path, final String... attributes) {
		super(ruleType, path, attributes);
		this.owner = rules;
	}

	@Override
	public final void a(final int attrIndex, final String attribute,
			final Object target) {
		final FeedEntry entry = (FeedEntry) target;

		entry.setField("thumb", attribute);
	}
}
