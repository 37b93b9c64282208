/*
 * Links a WebView to an RSSContentFragment: page start and finish set the fragment's loading flag
 * and show or hide its progress. It also picks where each requested URL goes. Dial links open the
 * dialer, and mail, map and store links go to an ACTION_VIEW activity. Other links the user taps
 * go to ExternalLinks unless they are asset URLs. Everything else, and any launch that fails,
 * loads in the WebView itself.
 */
package com.mivorio.dev295341.app303729;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ContentWebViewClient extends WebViewClient {
    final RSSContentFragment fragment;

    ContentWebViewClient(RSSContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Cleared before hiding the progress so the fragment's flag already reads not-loading when
        // the indicator goes away.
        this.fragment.loading = false;
        this.fragment.hideProgress();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        this.fragment.loading = true;
        this.fragment.showProgress();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // ACTION_DIAL only fills in the number in the dialer and places no call; if no activity
        // can take it, the WebView loads the URL instead.
        if (url.startsWith("tel:")) {
            try {
                this.fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } catch (Exception e) {
                webView.loadUrl(url);
            }
        } else if (!url.startsWith("mailto:") && !url.startsWith("geo:") && !url.startsWith("market://")) {
            WebView.HitTestResult hitTestResult = webView.getHitTestResult();
            // The unknown hit-test type is treated as no user tap on a link, so the page
            // stays in the WebView.
            boolean userClicked = (hitTestResult != null && hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE);

            if (userClicked) {
                try {
                    // Asset URLs point into the app package, so they stay in the WebView rather
                    // than going to ExternalLinks.
                    if (!URLUtil.isAssetUrl(url)) {
                        try {
                            ExternalLinks.openUrl(webView.getContext(), url);
                        } catch (ActivityNotFoundException e) {
                            webView.loadUrl(url);
                        }
                    } else {
                        webView.loadUrl(url);
                    }
                } catch (Exception e) {
                    webView.loadUrl(url);
                }
            } else {
                webView.loadUrl(url);
            }
        } else {
            // Mail, map and store URLs are handed to whatever activity handles ACTION_VIEW for
            // that scheme.
            try {
                this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                webView.loadUrl(url);
            }
        }

        // True means this client has handled the URL, so each branch above must load it itself if
        // it should appear in the WebView.
        return true;
    }
}
