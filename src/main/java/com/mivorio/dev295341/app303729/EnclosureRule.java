package com.mivorio.dev295341.app303729;

final class EnclosureRule extends com.a.a.a.a {
	private String linkType = "";
	final EntryRules owner1;
	private String url = "";

	EnclosureRule(final EntryRules rules, final com.a.a.a.c ruleType,
			final String path, final String... attributes) {
		super(ruleType, path, attributes);
		this.owner1 = rules;
	}

	@Override
	public final void a(final int attrIndex, final String attribute,
			final Object target) {
		final FeedEntry entry = (FeedEntry) target;
		final String s = "handleParsedAttribute: " + attrIndex;
		// Index 0 is type, 1 is url, 2 is length. The url becomes thumb only when the type stored
		// before it contains "image"; length is ignored.
		switch (attrIndex) {
		case 0:
			linkType = attribute;
			final String s1 = "link type: " + linkType;
			break;
		case 1:
			url = attribute;
			final String s2 = "image enclosure url: " + url;
			final String s3 = "image enclosure type: " + linkType;
			if (linkType != null && linkType.indexOf("image") != -1) {
				entry.setField("thumb", url);
			}
			break;
		default:
			final String s4 = "link value: " + attribute;
			break;
		}
	}
}
