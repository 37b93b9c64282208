/*
 * Relays WebView load progress to the owning screen, setting its shared showProgressOnMenu flag
 * before showing or hiding that screen's progress view.
 */
package com.mivorio.dev295341.app303729;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the screen's progress view while the page loads and hides it at 100.
 */
final class Website176621ChromeClient extends WebChromeClient {
	final Website176621 screen;

	Website176621ChromeClient(final Website176621 screen) {
		this.screen = screen;
	}

	@Override
	public final void onProgressChanged(final WebView view, final int progress) {
		// Strictly below 100 counts as loading, so 99 shows progress and 100 hides it.
		this.screen.showProgressOnMenu = progress < 100;
		if (this.screen.showProgressOnMenu) {
			this.screen.showProgress();
		} else {
			this.screen.hideProgress();
		}
	}
}
