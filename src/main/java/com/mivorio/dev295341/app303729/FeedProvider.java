/*
 * One SQLite table behind a content provider: the helper creates it on first open, and query,
 * insert and delete go straight to the database whatever URI they get, so ITEMS is the only URI in
 * use. FeedParseState.store writes through insert, and items is the read path.
 */
package com.mivorio.dev295341.app303729;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The item store: one row per feed item, in SQLite.
 */
public final class FeedProvider extends ContentProvider {
	static final Uri ITEMS = Uri.parse("content://com.mivorio.dev295341.app303729.feeds/items");
	static final String FEED_ID = "feed_id";
	private static final String TABLE = "items";
	private SQLiteOpenHelper helper;

	/**
	 * A feed's items, newest first, as its list and its content pages show them.
	 */
	static Cursor items(final ContentResolver resolver, final long feedId) {
		// The feed id is bound as an argument. Newest first relies on the stored date text sorting
		// by time; equal dates fall back to _id, so rows 7 and 8 with one date list 7 first.
		return resolver.query(ITEMS, null, FEED_ID + " = ?", new String[] { Long.toString(feedId) }, "pubdate DESC, _id");
	}

	@Override
	public final boolean onCreate() {
		helper = new SQLiteOpenHelper(getContext(), "feeds.db", null, 1) {
			@Override
			public final void onCreate(final SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + FEED_ID
						+ " INTEGER, title TEXT, link TEXT, media_link TEXT, description TEXT, content TEXT,"
						+ " pubdate TEXT, updated TEXT, thumb TEXT, encoded TEXT, channel_image TEXT)");
			}

			@Override
			public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
			}
		};
		return true;
	}

	@Override
	public final Cursor query(final Uri uri, final String[] projection, final String selection,
			final String[] selectionArgs, final String sortOrder) {
		return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public final Uri insert(final Uri uri, final ContentValues values) {
		// SQLiteDatabase.insert returns -1 when the row can't be added, and that number is
		// appended to the URI like any row id.
		return Uri.withAppendedPath(uri, Long.toString(helper.getWritableDatabase().insert(TABLE, null, values)));
	}

	@Override
	public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
		// A null selection deletes every row of every feed.
		return helper.getWritableDatabase().delete(TABLE, selection, selectionArgs);
	}

	@Override
	public final int update(final Uri uri, final ContentValues values, final String selection,
			final String[] selectionArgs) {
		return 0;
	}

	@Override
	public final String getType(final Uri uri) {
		return null;
	}
}
