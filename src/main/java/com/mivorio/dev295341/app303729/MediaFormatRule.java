/*
 * Sets media_link from the url of an MRSS content element inside a group when its format attribute
 * is exactly "5".
 */
package com.mivorio.dev295341.app303729;

final class MediaFormatRule extends com.a.a.a.a {
	private String format = "";
	final EntryRules owner;
	private String url = "";

	MediaFormatRule(final EntryRules rules, final com.a.a.a.c ruleType,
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
			url = attribute;
			break;
		case 1:
			format = attribute;
			// Exact match only: "5" qualifies, while "6", null or " 5" leave media_link unchanged;
			// url comes from case 0.
			if (format != null && format.equals("5")) {
									entry.setField("media_link", url);
			}
			break;
		}
	}
}
