/*
 * Takes an MRSS content element's url as media_link when its type names an image, and as thumb too
 * when no thumb is set yet.
 */
package com.mivorio.dev295341.app303729;

final class MediaContentThumbRule extends com.a.a.a.a {
	private String link = "";
	final EntryRules owner;
	private String type = "";

	MediaContentThumbRule(final EntryRules rules, final com.a.a.a.c ruleType,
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
			link = attribute;
			break;
		case 1:
			type = attribute;
			if (type != null && type.indexOf("image") != -1) {
				// FeedEntry.reset leaves thumb as "", so any thumbnail written earlier wins over
				// this content url.
				if ("".equals(entry.thumb)) {
					entry.setField("thumb", link);
				}
				entry.setField("media_link", link);
			}
			break;
		}
	}
}
