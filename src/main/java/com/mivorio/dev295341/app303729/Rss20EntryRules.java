/*
 * RSS 2.0 rule set: items live under /rss/channel/item, and the field paths map FeedEntry field
 * names to their elements.
 */
package com.mivorio.dev295341.app303729;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20EntryRules extends EntryRules {
	private boolean extraRules = false;

	public Rss20EntryRules(final boolean extraRules) {
		this.extraRules = extraRules;
	}

	@Override
	public final Map getFieldPaths() {
		// A fresh map is built on each call, so callers may change it.
		final Map paths = new HashMap();
		paths.put("title", "/rss/channel/item/title");
		paths.put("link", "/rss/channel/item/link");
		paths.put("description", "/rss/channel/item/description");
		paths.put("pubdate", "/rss/channel/item/pubDate");
		paths.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
		// ITEM maps to the item element itself rather than to a field.
		paths.put("ITEM", "/rss/channel/item");
		return paths;
	}

	@Override
	public final void addExtraRules(final ArrayList rules) {
		// channel_image is registered always; MediaContentRule is added only when the constructor
		// got true.
		RuleUtils.addTextRule(rules, "channel_image", "/rss/channel/image/url");
		if (extraRules) {
			rules.add(new MediaContentRule(this, com.a.a.a.c.ATTRIBUTE,
					"/rss/channel/item/[http://search.yahoo.com/mrss/]content",
					"url", "type"));
		}
	}

	@Override
	public final String getItemPath() {
		return "/rss/channel/item";
	}
}
