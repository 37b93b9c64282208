/*
 * Sets an entry's media_link from an MRSS content element whose type contains "image";
 * Rss20EntryRules registers it with url then type, and only when built with extraRules true.
 */
package com.mivorio.dev295341.app303729;

final class MediaContentRule extends com.a.a.a.a {
	private String link = "";
	final Rss20EntryRules owner;
	private String type = "";

	MediaContentRule(final Rss20EntryRules rules, final com.a.a.a.c ruleType,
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
			// link holds the url from case 0; e.g. "image/jpeg" sets it, while "video/mp4" leaves
			// media_link unchanged.
			if (type != null && type.indexOf("image") != -1) {
									entry.setField("media_link", link);
			}
			break;
		}
	}
}
