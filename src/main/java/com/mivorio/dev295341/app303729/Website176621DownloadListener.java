/*
 * Forwards each download the WebView starts to the system as an ACTION_VIEW intent for its URL,
 * started from the owning screen.
 */
package com.mivorio.dev295341.app303729;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL on to a viewer.
 */
final class Website176621DownloadListener implements DownloadListener {
	final Website176621 screen;

	Website176621DownloadListener(final Website176621 screen) {
		this.screen = screen;
	}

	@Override
	public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
			final String mimetype, final long contentLength) {
		// Only the URL is used; user agent, content disposition, MIME type and length are dropped.
		this.screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
