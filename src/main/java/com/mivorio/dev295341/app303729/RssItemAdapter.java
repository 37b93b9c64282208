/*
 * Binds list rows from an item cursor. Thumbnails are first looked up in an in-memory LRU cache. A
 * miss is downloaded on one background thread shared by every adapter, then posted back to the UI
 * thread. There it is cached, but shown only if the row still waits for that URL.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A feed list row: title, relative date and the thumbnail, downloaded off the UI thread.
 */
final class RssItemAdapter extends CursorAdapter {
	/**
	 * A single static thread, so downloads from all adapters run one after another in submission
	 * order.
	 */
	private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
	private final LruCache thumbs;
	/**
	 * Created with the adapter on the UI thread in RssListActivity.onCreate, so posted work runs
	 * there, where the views and the cache are touched.
	 */
	private final Handler handler = new Handler();

	RssItemAdapter(final Context context, final Cursor cursor) {
		super(context, cursor, 0);
		thumbs = new LruCache(context);
	}

	@Override
	public final View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
		return LayoutInflater.from(context).inflate(R.layout.rss_row, parent, false);
	}

	@Override
	public final void bindView(final View view, final Context context, final Cursor cursor) {
		((TextView) view.findViewById(R.id.rss_title)).setText(cursor.getString(cursor.getColumnIndexOrThrow("title")));
		final Date published = DateUtils.parseDate(cursor.getString(cursor.getColumnIndexOrThrow("pubdate")));
		((TextView) view.findViewById(R.id.rss_date)).setText(published == null ? ""
				: DateUtils.formatRelative(context, published, new Date()));

		final ImageView thumb = (ImageView) view.findViewById(R.id.rss_thumb);
		final String stored = cursor.getString(cursor.getColumnIndexOrThrow("thumb"));
		final String url = stored == null ? "" : stored;
		// The tag names the thumbnail the row waits for, so a recycled row skips a late one.
		thumb.setTag(url);
		final Bitmap cached = url.equals("") ? null : thumbs.get(url);
		// Setting the cached bitmap, or null, also clears whatever image a recycled row showed
		// before.
		thumb.setImageBitmap(cached);
		thumb.setVisibility(url.equals("") ? View.GONE : View.VISIBLE);
		// Two rows with the same uncached URL each start a download; the later result simply
		// overwrites the cache entry.
		if (!url.equals("") && cached == null) {
			DOWNLOADS.execute(new Runnable() {
				@Override
				public void run() {
					final Bitmap bitmap = download(url);
					if (bitmap != null) {
						handler.post(new Runnable() {
							@Override
							public void run() {
								thumbs.set(url, bitmap);
								if (url.equals(thumb.getTag())) {
									thumb.setImageBitmap(bitmap);
								}
							}
						});
					}
				}
			});
		}
	}

	/**
	 * Null when the image can't be had.
	 */
	static Bitmap download(final String url) {
		// Any IOException, from connecting or from reading, gives null. BitmapFactory also returns
		// null for data it can't decode.
		try {
			final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				final InputStream in = new FullySkippingInputStream(connection.getInputStream());
				return BitmapFactory.decodeStream(in);
			} finally {
				connection.disconnect();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
