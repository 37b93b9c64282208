/*
 * Reads an Atom link element's type, rel and href for a FeedEntry, keeping type and rel in fields
 * between calls so the href case can decide whether the address becomes the entry's link, its
 * image, or neither.
 */
package com.mivorio.dev295341.app303729;

final class AtomLinkHrefRule extends com.a.a.a.a {
	private String href = "";
	final EntryRules owner;
	private String rel = "";
	private String type = "";

	AtomLinkHrefRule(final EntryRules rules, final com.a.a.a.c ruleType,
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
			type = attribute;
			break;
		case 1:
			rel = attribute;
			break;
		case 2:
			href = attribute;
			// An image enclosure fills both media_link and thumb, e.g. type "image/png" with rel
			// "enclosure"; any non-null type other than text/html, even "", then stops before
			// link.
			if (type != null && type.indexOf("image") != -1 && rel != null
					&& rel.equals("enclosure")) {
				entry.setField("media_link", href);
				entry.setField("thumb", href);
			}
			if (type != null && !type.equals("text/html")) {
				break;
			}
			if (rel == null || rel.equals("self") || rel.equals("alternate")) {
				entry.setField("link", attribute);
				break;
			}
			break;
		}
	}
}
