/*
 * Builds a page from the arguments newInstance packs: title and date go into text views, and the
 * WebView loads either the stored HTML or the item's link. The WebView gets a ContentWebViewClient
 * built around this fragment. showProgress and hideProgress toggle the progress view found in
 * onCreateView.
 */
package com.mivorio.dev295341.app303729;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One item's page: its title, date and content, or with LOAD_LINK its link, in a WebView.
 */
public final class RSSContentFragment extends Fragment {
	static final int SHOW_CONTENT = 0;
	static final int LOAD_LINK = 1;
	boolean loading;
	private View progress;

	/**
	 * Arguments live in the Bundle so the values survive the system recreating the fragment.
	 */
	static RSSContentFragment newInstance(final String title, final String link, final String content,
			final String dateText, final int options) {
		final Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("link", link);
		args.putString("content", content);
		args.putString("date", dateText);
		args.putInt("options", options);
		final RSSContentFragment fragment = new RSSContentFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final Bundle args = getArguments();
		final View view = inflater.inflate(R.layout.rss_content_page, container, false);
		((TextView) view.findViewById(R.id.content_title)).setText(args.getString("title"));
		((TextView) view.findViewById(R.id.content_date)).setText(args.getString("date"));
		progress = view.findViewById(R.id.content_progress);
		final WebView webView = (WebView) view.findViewById(R.id.content_web);
		webView.setWebViewClient(new ContentWebViewClient(this));
		if (args.getInt("options") == LOAD_LINK) {
			webView.loadUrl(args.getString("link"));
		} else {
			// The link serves as base URL, so relative links and images in the content resolve
			// against the item's page.
			webView.loadDataWithBaseURL(args.getString("link"), args.getString("content"), "text/html", "utf-8", null);
		}
		return view;
	}

	final void showProgress() {
		// progress is null until onCreateView runs, so calls before then do nothing.
		if (progress != null) {
			progress.setVisibility(View.VISIBLE);
		}
	}

	final void hideProgress() {
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
	}
}
