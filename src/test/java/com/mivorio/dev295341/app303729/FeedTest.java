/*
 * Tests feed parsing, date handling and the refresh service under Robolectric. Stored items are
 * read back through FeedProvider.ITEMS, filtered by feed_id and ordered by _id, so each test
 * compares rows by index. One test parses a bundled RSS resource and checks where each item's
 * thumbnail, media link, dates and text land. Another checks DateUtils normalising and parsing.
 * The last runs RssService against a local HTTP server to check that a refresh replaces a feed's
 * items and that a missing or malformed response leaves them untouched.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.ResultReceiver;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Order matters: stored() fills each row by column index, so index 4 is pubdate, 5 updated, 7
     * encoded and 8 channel_image in every assertion below.
     */
    static final String[] COLUMNS = { "title", "link", "thumb", "media_link", "pubdate", "updated", "description",
            "encoded", "channel_image" };

    /**
     * Returns all rows of one feed as string arrays in COLUMNS order; a feed with no rows gives an
     * empty list, and try-with-resources closes the cursor even if reading throws.
     */
    static List<String[]> stored(long feedId) {
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(FeedProvider.ITEMS, COLUMNS,
                "feed_id = ?", new String[] { Long.toString(feedId) }, "_id")) {
            while (cursor.moveToNext()) {
                String[] row = new String[COLUMNS.length];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void parsesEveryThumbnailSourceDateAndGroupField() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Only the yyyy-MM-dd prefix is kept, e.g. a value starting 2003-06-10 yields 2003-06-10,
        // since items expected to be dated today can only be matched by day.
        String today = DateUtils.currentDate().substring(0, 10);
        try (InputStream in = getClass().getResourceAsStream("/feed.xml")) {
            // Feed id 7 keeps these rows apart from feed 3, which the service test uses.
            new FeedParseState(resolver, 7, new Rss20EntryRules(true), false, true).parse(in);
        }
        List<String[]> items = stored(7);
        assertEquals(12, items.size());
        String[][] expected = {
            // title, link, thumb, media_link, pubdate
            { "Media thumbnail", "http://localhost/1", "http://localhost/t1.png", "", "2003-06-10 04:00:00" },
            { "Mrss thumbnail", "http://localhost/2", "http://localhost/t2.png", "", "2003-06-10 07:41:01" },
            { "Media content", "http://localhost/3", "http://localhost/c3.jpg", "http://localhost/c3.jpg", "2003-06-10 09:41:01" },
            { "Content thumbnail", "http://localhost/4", "http://localhost/t4.png", "", today },
            { "Enclosure", "http://localhost/5", "http://localhost/e5.png", "", today },
            { "Atom links", "http://localhost/6", "http://localhost/l6.gif", "http://localhost/l6.gif", today },
            { "Image", "http://localhost/7", "http://localhost/i7.png", "", today },
            { "Image url", "http://localhost/8", "http://localhost/i8.png", "", today },
            { "Img in description", "http://localhost/9", "http://localhost/d9.png", "", today },
            { "Group", "http://localhost/10", "http://localhost/g10.png", "http://localhost/v10.swf", today },
            { "Item base", "http://localhost/feeds/archive/old.html", "", "", today },
            { "Secure link", "https://localhost/12", "https://localhost/s12.jpg", "https://localhost/s12.jpg", today },
        };
        for (int i = 0; i < expected.length; i++) {
            // Only the first four fields, title to media_link, are compared exactly.
            for (int field = 0; field < 4; field++) {
                assertEquals(expected[i][0] + " " + COLUMNS[field], expected[i][field], items.get(i)[field]);
            }
            // pubdate is checked with startsWith, so a day-only expected value such as today
            // matches any time on that day.
            assertTrue(expected[i][0], items.get(i)[4].startsWith(expected[i][4]));
            // Every item carries the same channel-level image.
            assertEquals("http://localhost/channel.png", items.get(i)[8]);
        }
        // Item 1's encoded field keeps its HTML markup as a plain string.
        assertEquals("<b>two</b><img src=\"http://localhost/x2.png\">", items.get(1)[7]);
        // The Group item, index 9, also gets an updated time and a description of its own.
        assertEquals("2010-01-02 03:04:05", items.get(9)[5]);
        assertEquals("Group text", items.get(9)[6]);
    }

    @Test
    public void normalizesAndParsesDates() {
        assertEquals("2003-06-10 04:00:00", DateUtils.normalizeDate("Tue, 10 Jun 2003 04:00:00 GMT"));
        // An offset is taken back to UTC: 04:00 at +0200 becomes 02:00.
        assertEquals("2003-06-10 02:00:00", DateUtils.normalizeDate("Tue, 10 Jun 2003 04:00:00 +0200"));
        assertEquals("2003-06-10 09:41:01", DateUtils.normalizeDate("2003-06-10T09:41:01Z"));
        // A bare date gains midnight, and text that is no date comes back unchanged.
        assertEquals("2003-06-10 00:00:00", DateUtils.normalizeDate("2003-06-10"));
        assertEquals("sometime soon", DateUtils.normalizeDate("sometime soon"));
        // 1055217600000 ms is 2003-06-10 04:00:00 UTC, so parseDate reads the normalised form as
        // UTC; unparseable text gives null.
        assertEquals(1055217600000L, DateUtils.parseDate("2003-06-10 04:00:00").getTime());
        assertNull(DateUtils.parseDate("sometime soon"));
    }

    /**
     * Keeps the last result code the service sends; -1 means none has arrived.
     */
    static final class Result extends ResultReceiver {
        int code = -1;

        Result() {
            // With no Handler, a result sent to this receiver runs onReceiveResult straight away
            // on the sending thread, so code is set before refresh() returns.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, android.os.Bundle data) {
            code = resultCode;
        }
    }

    /**
     * Runs one refresh synchronously: onHandleIntent is called on the test thread instead of going
     * through the service's queue, then the main looper is idled so anything posted, such as the
     * failure toast, has run before the assertions.
     */
    static void refresh(String url, long feedId, Result result) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RssService.class)
                .putExtra(RssService.EXTRA_URL, url).putExtra(RssService.EXTRA_FEED_ID, feedId)
                .putExtra(RssService.EXTRA_RECEIVER, result);
        Robolectric.buildIntentService(RssService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serviceStoresServedFeedReplacesItAndKeepsItOnFailure() throws Exception {
        // A one-element array lets the handler lambda, which may only capture effectively final
        // variables, see each new body the test assigns.
        String[] body = { "<rss><channel><item><title>First</title></item><item><title>Second</title></item></channel></rss>" };
        // Port 0 lets the system choose a free port, read back through getAddress().getPort(); a
        // backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request to /feed gets status 200 and the current body; other paths have no
        // context, so the server answers them with 404.
        server.createContext("/feed", exchange -> {
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
        try {
            Result result = new Result();
            refresh(url, 3, result);
            assertEquals(RssService.RESULT_OK, result.code);
            // The first refresh stores both items under feed 3.
            assertEquals(2, stored(3).size());

            body[0] = "<rss><channel><item><title>Third</title></item></channel></rss>";
            refresh(url, 3, result);
            // A second successful refresh replaces the stored items rather than appending: two
            // rows become one.
            assertEquals(1, stored(3).size());
            assertEquals("Third", stored(3).get(0)[0]);

            // A path with no context returns 404, which must report RESULT_FAILED, show the toast
            // and keep Third.
            refresh(url.replace("/feed", "/missing"), 3, result);
            assertEquals(RssService.RESULT_FAILED, result.code);
            assertEquals("The feed could not be loaded.", ShadowToast.getTextOfLatestToast());
            assertEquals("Third", stored(3).get(0)[0]);

            // The bare & makes the XML malformed after the first item; neither Partial nor
            // anything else may be stored, so the single Third row survives.
            body[0] = "<rss><channel><item><title>Partial</title></item><item><title>Salt & pepper</title></item></channel></rss>";
            refresh(url, 3, result);
            assertEquals(RssService.RESULT_FAILED, result.code);
            assertEquals(1, stored(3).size());
            assertEquals("Third", stored(3).get(0)[0]);
        } finally {
            // stop(0) shuts the server down at once, and sits in finally so a failed assertion
            // still frees the port.
            server.stop(0);
        }
    }
}
