/*
 * Base for feed-format rule sets: subclasses supply the item path and the field paths, and the
 * shared methods append rule objects built from that path to the caller's list. Each rule receives
 * this instance as its owner.
 */
package com.mivorio.dev295341.app303729;

import java.util.ArrayList;
import java.util.Map;

abstract class EntryRules {
	public void addExtraRules(final ArrayList arrayList) {
	}

	public void addThumbnailRules(final ArrayList rules,
			final boolean isImageGallery, boolean addMediaContent) {
		// Both MRSS namespace spellings, with and without a trailing slash, are registered, so
		// either form in a feed matches.
		rules.add(new ThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		rules.add(new MrssThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url"));
		rules.add(new ContentThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		rules.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length"));
		// MediaContentThumbRule fills thumb only while it is still empty, unlike the thumbnail
		// rules above, which overwrite it.
		if (addMediaContent) {
			rules.add(new MediaContentThumbRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));
		}
		rules.add(new AtomLinkHrefRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));
		RuleUtils.addTextRule(rules, "thumb", getItemPath() + "/image/url");
		RuleUtils.addTextRule(rules, "thumb", getItemPath() + "/image");
		if (isImageGallery) {
			rules.add(new OptionalGroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		}
	}

	public abstract String getItemPath();

	/**
	 * Group rules read media data nested in an MRSS group element under each item.
	 */
	public void addGroupRules(final ArrayList rules) {
		rules.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		rules.add(new MediaFormatRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));
		RuleUtils.addTextRule(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
		RuleUtils.addTextRule(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
	}

	/**
	 * Built from getItemPath plus the MRSS group segment, so it follows whatever item path a
	 * subclass returns.
	 */
	public String getGroupPath() {
		return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
	}

	public abstract Map getFieldPaths();
}
