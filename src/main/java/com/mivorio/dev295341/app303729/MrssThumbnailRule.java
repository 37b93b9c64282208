/*
 * Copies a thumbnail url in the MRSS namespace spelled without the trailing slash into the entry's
 * thumb, overwriting any earlier value.
 */
package com.mivorio.dev295341.app303729;

final class MrssThumbnailRule extends com.a.a.a.a {
	final EntryRules owner;

	MrssThumbnailRule(final EntryRules rules, final com.a.a.a.c ruleType,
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
