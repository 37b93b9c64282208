package com.mivorio.dev295341.app303729;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
	boolean hasPubDate;
	String title;
	String link;
	String mediaLink;
	String description;
	String content;
	String pubDate;
	String updated;
	String thumb;
	String encoded;
	boolean valid;
	private String xmlBase;
	boolean useFeedBase = false;
	boolean itemEnabled;
	ContentResolver resolver;
	long id;
	String fallbackDate;
	private String feedBase;
	String channelImage;

	FeedEntry(final ContentResolver resolver, final long id,
			final boolean itemEnabled, final boolean useFeedBase) {
		this.itemEnabled = itemEnabled;
		this.resolver = resolver;
		this.id = id;
		this.useFeedBase = useFeedBase;
		this.fallbackDate = DateUtils.currentDate();
		this.reset();
		this.feedBase = "";
		this.channelImage = "";
	}

	public final void reset() {
		this.title = "";
		this.link = "";
		this.mediaLink = "";
		this.thumb = "";
		this.description = "";
		this.content = "";
		this.pubDate = this.fallbackDate;
		this.updated = "";
		this.encoded = "";
		this.xmlBase = "";
		this.valid = true;
		this.hasPubDate = false;
	}

	public final void setField(String field, String value) {
		if (field == "title") {
			this.title = value;
		} else if (field == "link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}

			if (value != null) {
				if (!this.xmlBase.equals("") && value.indexOf("http://") == -1
						&& value.indexOf("https://") == -1) {
					this.link = this.xmlBase + "/" + value;
				} else {
					this.link = value;
				}
			}
			this.link = this.link.replaceAll("\u0000", "");
			this.link = this.link.trim();
		} else if (field == "media_link") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}

			if (value != null) {
				if (!this.xmlBase.equals("") && value.indexOf("http://") == -1
						&& value.indexOf("https://") == -1) {
					this.mediaLink = this.xmlBase + "/" + value;
				} else {
					this.mediaLink = value;
				}
			}
			this.mediaLink = this.mediaLink.replaceAll("\u0000", "");
		} else if (field == "description") {
			if (!this.description.equals("")) {
				this.description = this.description + " ";
			}
			this.description = this.description + value;
		} else if (field == "content") {
			if (!this.content.equals("")) {
				this.content = this.content + " ";
			}
			this.content = this.content + value;
		} else if (field == "pubdate") {
			this.hasPubDate = true;
			this.pubDate = DateUtils.normalizeDate(value);
		} else if (field == "updated") {
			this.hasPubDate = true;
			this.updated = DateUtils.normalizeDate(value);
		} else if (field == "thumb") {
			this.thumb = value;
		} else if (field == "encoded") {
			this.encoded = value;
		} else if (field == "xmlbase") {
			if (value.startsWith("/")) {
				value = value.substring(1);
			}

			if (value.endsWith("/")) {
				value = value.substring(0, value.length() - 1);
			}

			if (this.xmlBase.equals("")) {
				if (!this.feedBase.equals("")) {
					this.xmlBase = this.feedBase + "/" + value;
					return;
				}
				this.xmlBase = value;
			} else {
				this.xmlBase = this.xmlBase + "/" + value;
			}
		} else if (field == "feed_xmlbase") {
			final int lastSlash = value.lastIndexOf("/");
			if (lastSlash != -1 && value.indexOf(".", lastSlash) != -1) {
				value = value.substring(0, lastSlash);
			}

			if (value.endsWith("/")) {
				value = value.substring(0, value.length() - 1);
			}

			this.feedBase = value;
		} else if (field == "channel_image") {
			this.channelImage = value;
		}
	}

	final boolean extractThumb(final String html) {
		boolean extracted = false;
		if (this.thumb == null || this.thumb.equals("")) {
			Document doc = Jsoup.parse(html);
			if (doc == null) {
				doc = Jsoup.parseBodyFragment(html);
			}
			if (doc != null) {
				final Element imgElem = doc.select("img").first();
				if (imgElem != null) {
					this.thumb = imgElem.attr("src");
				}
			}
			if (this.thumb != null && !this.thumb.equals("")) {
				extracted = true;
			}
		}
		return extracted;
	}
}
