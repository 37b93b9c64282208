/*
 * Shows a feed's stored items as swipeable pages, opened at the tapped position, and keeps the
 * share action's intent in step with the current page. onCreate builds one cursor over the feed's
 * items and hands it to the pager adapter. updateShareIntent and isVisible move that same cursor
 * to the pager's current page to read its title and link. The share intent is first set when the
 * menu is built, then again on every page change, and the cursor is closed in onDestroy.
 */
package com.mivorio.dev295341.app303729;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * Pages through a feed's items, starting at the tapped one; the share item sends the current
 * item's title and link.
 */
public class RSSClassicContentActivity extends SherlockFragmentActivity implements ShareVisibilityListener {
	static final String EXTRA_FEED_ID = "feed_id";
	static final String EXTRA_POSITION = "position";
	static final String EXTRA_OPTIONS = "options";
	/**
	 * Handed to each page: RSSContentFragment.SHOW_CONTENT or LOAD_LINK.
	 */
	int options;
	Cursor cursor;
	ViewPager pager;
	ShareActionProvider shareProvider;

	/**
	 * The item's HTML: content:encoded when it has any, else its description.
	 */
	static String getItemContent(final Cursor cursor) {
		final String encoded = cursor.getString(cursor.getColumnIndexOrThrow("encoded"));
		// An empty content:encoded falls back just like a missing one: encoded "" with a
		// description present returns the description.
		return encoded != null && !encoded.equals("") ? encoded : cursor.getString(cursor.getColumnIndexOrThrow("description"));
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rss_content);
		options = getIntent().getIntExtra(EXTRA_OPTIONS, RSSContentFragment.SHOW_CONTENT);
		cursor = FeedProvider.items(getContentResolver(), getIntent().getLongExtra(EXTRA_FEED_ID, 0));
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new RssFragmentAdapter(this, this, getSupportFragmentManager(), cursor));
		pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(final int position) {
				updateShareIntent();
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		shareProvider = new ShareActionProvider(this);
		shareProvider.visibilityListener = this;
		menu.add(Menu.NONE, R.id.share, Menu.NONE, R.string.share).setActionProvider(shareProvider)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		// Sets the intent for the page already showing, since onPageSelected only fires on later
		// changes.
		updateShareIntent();
		return true;
	}

	final void updateShareIntent() {
		// shareProvider is null until onCreateOptionsMenu runs, so page changes before then set
		// nothing. A position the cursor can't reach leaves the previous intent in place.
		if (shareProvider != null && cursor.moveToPosition(pager.getCurrentItem())) {
			shareProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
					.putExtra(Intent.EXTRA_SUBJECT, cursor.getString(cursor.getColumnIndexOrThrow("title")))
					.putExtra(Intent.EXTRA_TEXT, cursor.getString(cursor.getColumnIndexOrThrow("link"))));
		}
	}

	/**
	 * Sharing shows while the current item has a link.
	 */
	@Override
	public final boolean isVisible() {
		return cursor.moveToPosition(pager.getCurrentItem())
				&& !"".equals(cursor.getString(cursor.getColumnIndexOrThrow("link")));
	}

	@Override
	protected void onDestroy() {
		cursor.close();
		super.onDestroy();
	}
}
