/*
 * Base of the feed screens: each subclass fixes the feed id, URL resource, tap action and parsing
 * flags, and supplies the pull callback. onCreate shows the feed's stored items through
 * RssItemAdapter and calls refreshFeed. refreshFeed starts RssService with those settings and a
 * receiver. When the service reports back, the adapter gets a fresh cursor and the pull header
 * closes. Taps go to the content pager or an outside link, as chosen by the LinkAction.
 */
package com.mivorio.dev295341.app303729;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * What the feed screens share: the stored items of one feed in a pull-to-refresh list, loaded
 * through RssService, and a tapped item handled by the screen's LinkAction.
 */
public abstract class RssListActivity extends SherlockActivity implements AdapterView.OnItemClickListener {
	final long feedId;
	/**
	 * A string resource id, resolved with getString only when the service is started.
	 */
	final int feedUrl;
	final LinkAction linkAction;
	final boolean gallery;
	final boolean mediaContent;
	final boolean extraRules;
	PullToRefreshListView list;
	RssItemAdapter adapter;

	RssListActivity(final long feedId, final int feedUrl, final LinkAction linkAction, final boolean gallery,
			final boolean mediaContent, final boolean extraRules) {
		this.feedId = feedId;
		this.feedUrl = feedUrl;
		this.linkAction = linkAction;
		this.gallery = gallery;
		this.mediaContent = mediaContent;
		this.extraRules = extraRules;
	}

	abstract Refreshable createRefreshCallback();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rss_list);
		list = (PullToRefreshListView) findViewById(R.id.pull_list);
		list.setOnRefreshListener(createRefreshCallback());
		adapter = new RssItemAdapter(this, FeedProvider.items(getContentResolver(), feedId));
		final ListView listView = list.getRefreshableView();
		listView.setAdapter(adapter);
		listView.setEmptyView(findViewById(R.id.empty));
		listView.setOnItemClickListener(this);
		// Must come after the adapter is set, since refreshFeed reads its count. A first visit
		// with no stored items triggers a download.
		refreshFeed(false);
	}

	/**
	 * Loads the feed through RssService; unless forced, only when no items are stored. The list
	 * shows what is stored once the service is done.
	 */
	public final void refreshFeed(final boolean force) {
		if (!force && adapter.getCount() > 0) {
			return;
		}
		list.setRefreshing();
		// Built on the UI thread, so onReceiveResult runs there. The result code is not read, so
		// success and failure both reload whatever the store now holds.
		final ResultReceiver receiver = new ResultReceiver(new Handler()) {
			@Override
			protected void onReceiveResult(final int resultCode, final Bundle resultData) {
				adapter.changeCursor(FeedProvider.items(getContentResolver(), feedId));
				list.onRefreshComplete();
			}
		};
		startService(new Intent(this, RssService.class).putExtra(RssService.EXTRA_URL, getString(feedUrl))
				.putExtra(RssService.EXTRA_FEED_ID, feedId).putExtra(RssService.EXTRA_GALLERY, gallery)
				.putExtra(RssService.EXTRA_MEDIA_CONTENT, mediaContent).putExtra(RssService.EXTRA_EXTRA_RULES, extraRules)
				.putExtra(RssService.EXTRA_RECEIVER, receiver));
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// position is handed on as the pager's starting page; both screens read FeedProvider.items
		// for the same feed.
		final Cursor item = (Cursor) adapter.getItem(position);
		final String link = item.getString(item.getColumnIndexOrThrow("link"));
		final Intent content = new Intent(this, RSSClassicContentActivity.class)
				.putExtra(RSSClassicContentActivity.EXTRA_FEED_ID, feedId)
				.putExtra(RSSClassicContentActivity.EXTRA_POSITION, position);
		switch (ContentActionSwitch.linkActionCases[linkAction.ordinal()]) {
		case 1:
			startActivity(content);
			break;
		case 2:
			startActivity(content.putExtra(RSSClassicContentActivity.EXTRA_OPTIONS, RSSContentFragment.LOAD_LINK));
			break;
		case 3:
			ExternalLinks.openUrl(this, link);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// changeCursor closes the old cursor, so the item cursor is released along with the
		// screen.
		adapter.changeCursor(null);
		super.onDestroy();
	}
}
