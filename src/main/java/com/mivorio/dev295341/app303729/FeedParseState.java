/*
 * Builds, in a fixed order, the rule list for one feed parse: a text rule per entry field, the
 * item element rule, the item's base attribute, then thumbnail, group, extra and Atom link rules,
 * and last the feed-level base rules. parse hands that list and the shared FeedEntry to
 * com.a.a.a.b; ItemRule calls store at each item's end, writing the entry's current fields as one
 * row through the content resolver.
 */
package com.mivorio.dev295341.app303729;

import android.content.ContentResolver;
import android.content.ContentValues;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * The parse of one feed into the item store: owns the rules and the entry they fill.
 */
final class FeedParseState {
	static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";
	final FeedEntry entry;
	final ArrayList rules = new ArrayList();

	FeedParseState(final ContentResolver resolver, final long feedId, final EntryRules entryRules,
			final boolean isImageGallery, final boolean addMediaContent) {
		this.entry = new FeedEntry(resolver, feedId, true, false);
		final Map paths = entryRules.getFieldPaths();
		// ITEM is skipped here because its path is the item element itself, which gets ItemRule
		// below.
		for (final Object field : paths.keySet()) {
			if (!"ITEM".equals(field)) {
				RuleUtils.addTextRule(rules, (String) field, (String) paths.get(field));
			}
		}
		rules.add(new ItemRule(this, com.a.a.a.c.ELEMENT, (String) paths.get("ITEM")));
		// The item's own base, after ItemRule, whose start resets the entry.
		rules.add(new com.a.a.a.a(com.a.a.a.c.ATTRIBUTE, (String) paths.get("ITEM"), XML_BASE) {
			@Override
			public final void a(final int attrIndex, final String attribute, final Object target) {
				if (attribute != null) {
					((FeedEntry) target).setField("xmlbase", attribute);
				}
			}
		});
		entryRules.addThumbnailRules(rules, isImageGallery, addMediaContent);
		entryRules.addGroupRules(rules);
		entryRules.addExtraRules(rules);
		// Built on getItemPath rather than the ITEM entry; reads rel, type and href from the
		// item's Atom link elements.
		rules.add(new AtomLinkRule(this, com.a.a.a.c.ATTRIBUTE, entryRules.getItemPath() + "/[http://www.w3.org/2005/Atom]link",
				"rel", "type", "href"));
		// The feed-level base may stand on rss or on channel.
		rules.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, "/rss", XML_BASE));
		rules.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, "/rss/channel", XML_BASE));
	}

	final void parse(final InputStream in) throws IOException {
		new com.a.a.a.b(rules).a(in, entry);
	}

	final void store() {
		final ContentValues values = new ContentValues();
		// The keys match the columns FeedProvider creates; a null field is stored as SQL NULL.
		values.put(FeedProvider.FEED_ID, entry.id);
		values.put("title", entry.title);
		values.put("link", entry.link);
		values.put("media_link", entry.mediaLink);
		values.put("description", entry.description);
		values.put("content", entry.content);
		values.put("pubdate", entry.pubDate);
		values.put("updated", entry.updated);
		values.put("thumb", entry.thumb);
		values.put("encoded", entry.encoded);
		values.put("channel_image", entry.channelImage);
		entry.resolver.insert(FeedProvider.ITEMS, values);
	}
}
