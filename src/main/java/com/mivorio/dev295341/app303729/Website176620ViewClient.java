/*
 * Ties page events to the owning screen: a page start sets the shared showProgressOnMenu flag and
 * shows progress, a finish clears it and hides progress, and any load error opens the screen's
 * dialog 0.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the screen's progress view in step with page loads; a page that fails shows dialog 0.
 */
final class Website176620ViewClient extends WebViewClient {
	final Website176620 screen;

	Website176620ViewClient(final Website176620 screen) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		this.screen.showProgressOnMenu = true;
		this.screen.showProgress();
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		this.screen.showProgressOnMenu = false;
		this.screen.hideProgress();
	}

	@Override
	public final void onReceivedError(final WebView view, final int errorCode, final String description,
			final String failingUrl) {
		// Error code, description and failing URL are not passed on, so every failure shows the
		// same dialog.
		this.screen.showDialog(0);
	}
}
