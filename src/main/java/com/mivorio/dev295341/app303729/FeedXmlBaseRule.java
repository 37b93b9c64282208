/*
 * Passes a feed-level base attribute to FeedEntry as feed_xmlbase, which cuts off a trailing file
 * name, e.g. "a/b/feed.xml" becomes "a/b"; null values are skipped.
 */
package com.mivorio.dev295341.app303729;

final class FeedXmlBaseRule extends com.a.a.a.a {
	final FeedParseState owner;

	FeedXmlBaseRule(final FeedParseState fps, final com.a.a.a.c ruleType,
			final String path, final String... attributes) {
		super(ruleType, path, attributes);
		this.owner = fps;
	}

	@Override
	public final void a(final int attrIndex, final String attribute,
			final Object target) {
		final FeedEntry entry = (FeedEntry) target;
		switch (attrIndex) {
		case 0:
			if (attribute != null) {
				entry.setField("feed_xmlbase", attribute);
			}
			break;
		}
	}
}
