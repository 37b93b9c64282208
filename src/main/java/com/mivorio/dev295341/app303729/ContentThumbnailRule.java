/*
 * Copies the url of a thumbnail nested in an MRSS content element into the entry's thumb,
 * replacing any earlier value, whatever attribute index arrives.
 */
package com.mivorio.dev295341.app303729;

final class ContentThumbnailRule extends com.a.a.a.a {
	final EntryRules owner;

	ContentThumbnailRule(final EntryRules rules, final com.a.a.a.c ruleType,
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
