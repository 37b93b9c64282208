/*
 * Thumbnail rule for MRSS group elements that addThumbnailRules adds only for image galleries; it
 * writes the url to thumb, overwriting earlier values.
 */
package com.mivorio.dev295341.app303729;

final class OptionalGroupThumbnailRule extends com.a.a.a.a {
	final EntryRules owner;

	OptionalGroupThumbnailRule(final EntryRules rules,
			final com.a.a.a.c ruleType, final String path,
			final String... attributes) {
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
