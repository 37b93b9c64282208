/*
 * Refreshes one feed's stored items in the background. onHandleIntent notes the newest stored row
 * id, downloads the whole feed into memory and lets FeedParseState insert the parsed items. It
 * then deletes either the older rows or the newly inserted ones, so the store keeps one complete
 * set. The result goes back through the ResultReceiver the caller passed in.
 */
package com.mivorio.dev295341.app303729;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a feed and replaces its stored items with the parsed ones. A failure leaves the store
 * as it was and shows a toast. The caller's receiver, if any, gets RESULT_OK or RESULT_FAILED when
 * it is done.
 */
public class RssService extends IntentService {
	static final String EXTRA_URL = "url";
	static final String EXTRA_FEED_ID = "feed_id";
	static final String EXTRA_GALLERY = "gallery";
	static final String EXTRA_MEDIA_CONTENT = "media_content";
	static final String EXTRA_EXTRA_RULES = "extra_rules";
	static final String EXTRA_RECEIVER = "receiver";
	static final int RESULT_OK = 1;
	static final int RESULT_FAILED = 0;

	public RssService() {
		super("RssService");
	}

	@Override
	protected void onHandleIntent(final Intent intent) {
		final long feedId = intent.getLongExtra(EXTRA_FEED_ID, 0);
		// The rows up to the newest stored one are the earlier items; those past it, this parse's.
		final String[] feedAndLastId = { Long.toString(feedId), "0" };
		final Cursor last = getContentResolver().query(FeedProvider.ITEMS, new String[] { "MAX(_id)" },
				FeedProvider.FEED_ID + " = ?", new String[] { feedAndLastId[0] }, null);
		// Example: stored ids 10 to 14 give a last id of 14. If parsing inserts 15 to 20, success
		// deletes 10 to 14 and failure deletes 15 to 20.
		if (last.moveToFirst()) {
			feedAndLastId[1] = Long.toString(last.getLong(0));
		}
		last.close();
		// Stays RESULT_OK unless the download or the parse throws an IOException.
		int result = RESULT_OK;
		try {
			final byte[] feed = download(intent.getStringExtra(EXTRA_URL));
			final FeedParseState state = new FeedParseState(getContentResolver(), feedId,
					new Rss20EntryRules(intent.getBooleanExtra(EXTRA_EXTRA_RULES, false)),
					intent.getBooleanExtra(EXTRA_GALLERY, false), intent.getBooleanExtra(EXTRA_MEDIA_CONTENT, false));
			state.parse(new ByteArrayInputStream(feed));
			getContentResolver().delete(FeedProvider.ITEMS, FeedProvider.FEED_ID + " = ? AND _id <= ?", feedAndLastId);
		} catch (IOException e) {
			result = RESULT_FAILED;
			getContentResolver().delete(FeedProvider.ITEMS, FeedProvider.FEED_ID + " = ? AND _id > ?", feedAndLastId);
			// onHandleIntent runs on a worker thread, so the toast is posted to the main looper.
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.feed_load_error)));
		}
		final ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
		if (receiver != null) {
			receiver.send(result, null);
		}
	}

	private static byte[] download(final String url) throws IOException {
		final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status other than 200 becomes an IOException, which onHandleIntent treats as a
			// failed refresh.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			final InputStream in = connection.getInputStream();
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[8192];
			// Copies the body in 8 KB chunks until read returns -1; the whole feed is held in
			// memory before parsing.
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			connection.disconnect();
		}
	}
}
