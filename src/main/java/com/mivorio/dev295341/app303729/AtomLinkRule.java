/*
 * Picks an entry's link or image from an Atom link element, storing rel and type in fields until
 * the href case arrives to test them.
 */
package com.mivorio.dev295341.app303729;

final class AtomLinkRule extends com.a.a.a.a {
	private String href = "";
	final FeedParseState owner;
	private String rel = "";
	private String type = "";

	AtomLinkRule(final FeedParseState fps, final com.a.a.a.c ruleType,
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
			rel = attribute;
			break;
		case 1:
			type = attribute;
			break;
		case 2:
			href = attribute;
			// A null or text/html type with a null, self or alternate rel sets link; e.g. type ""
			// with rel "alternate" sets nothing, because "" is neither null nor text/html.
			if ((type == null || type.equals("text/html"))
					&& (rel == null || rel.equals("self")
							|| rel.equals("alternate"))) {
				entry.setField("link", attribute);
			}
			if (type != null && type.indexOf("image") != -1 && rel != null
					&& rel.equals("enclosure")) {
				entry.setField("media_link", attribute);
				entry.setField("thumb", attribute);
			}
			break;
		}
	}
}
