/*
 * Click listener that forwards the link fixed at construction to About30274.openLink, so each
 * instance serves exactly one link.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;

final class AboutLinkClickListener2 implements View.OnClickListener {
	final About30274 activity;
	final String url;

	AboutLinkClickListener2(final About30274 about, final String link) {
		this.activity = about;
		this.url = link;
	}

	@Override
	public final void onClick(final View v) {
		this.activity.openLink(this.url);
	}
}
