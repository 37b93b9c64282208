/*
 * Sets an entry's thumb from an RSS enclosure element when the enclosure's type contains "image".
 */
package com.mivorio.dev295341.app303729;

final class EnclosureRule extends com.a.a.a.a {
	private String linkType = "";
	final EntryRules owner;
	private String url = "";

	EnclosureRule(final EntryRules rules, final com.a.a.a.c ruleType,
			final String path, final String... attributes) {
		super(ruleType, path, attributes);
		this.owner = rules;
	}

	@Override
	public final void a(final int attrIndex, final String attribute,
			final Object target) {
		final FeedEntry entry = (FeedEntry) target;
		switch (attrIndex) {
		case 0:
			linkType = attribute;
			break;
		case 1:
			url = attribute;
			// linkType holds the type from case 0; e.g. "image/jpeg" qualifies and "audio/mpeg"
			// does not, while the length attribute, index 2, is ignored.
			if (linkType != null && linkType.indexOf("image") != -1) {
				entry.setField("thumb", url);
			}
			break;
		default:
			break;
		}
	}
}
