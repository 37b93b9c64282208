/*
 * Pager adapter that builds one RSSContentFragment for each cursor row. Each fragment gets the
 * row's title, link, item content, a relative publish date and the activity's options.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RssFragmentAdapter extends CursorPagerAdapter {
    final RSSClassicContentActivity activity;

    public RssFragmentAdapter(RSSClassicContentActivity activity, Context context, FragmentManager manager, Cursor cursor) {
        super(context, manager, cursor);
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(Context context, Cursor cursor) {
        // A column missing from the cursor makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String content = RSSClassicContentActivity.getItemContent(cursor);
        // The date text stays empty when pubdate is null, empty or cannot be parsed.
        String dateText = "";
        String pubDate = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        if (pubDate != null && !pubDate.equals("")) {
            Date published = DateUtils.parseDate(pubDate);
            if (published != null) {
                // Measured against the time this fragment is built.
                dateText = DateUtils.formatRelative(context, published, new Date());
            }
        }

        return RSSContentFragment.newInstance(title, link, content, dateText, this.activity.options);
    }
}
