/*
 * Checks the feed screens end to end against a fixed RSS document served by an in-process
 * HttpServer, which the JVM's proxy properties point at, so plain http requests for any host named
 * in the feed reach it. Each test opens a screen, then runs by hand the IntentService the screen
 * started and idles the main looper, because Robolectric only records started services and does
 * not run them. Every request is answered with the mutable feed field, so a test reassigns it
 * before the fetch whose result it wants to change. The proxy setting is JVM-wide, so it is in
 * force only between serve and stop.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.actionbarsherlock.internal.view.menu.MenuItemImpl;
import com.actionbarsherlock.view.SubMenu;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

/**
 * The feed screens, with their placeholder feed URLs served from this machine through an HTTP
 * proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RssTest {
    /**
     * Two items in fixed order. Alpha carries a date, an escaped link in its description and a
     * thumbnail whose URL ends in .png, so the server answers that URL with png(). Beta has only a
     * title, a link and a date. Tests expect Alpha at row 0 and Beta at row 1.
     */
    static final String FEED = "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
            + "<item><title>Alpha</title><link>http://www.example.com/a</link><pubDate>Tue, 10 Jun 2003 04:00:00 GMT</pubDate>"
            + "<description>First &lt;a href=\"http://www.example.com/out\"&gt;out&lt;/a&gt;</description>"
            + "<media:thumbnail url=\"http://www.example.com/thumb.png\"/></item>"
            + "<item><title>Beta</title><link>http://www.example.com/b</link><pubDate>Mon, 09 Jun 2003 04:00:00 GMT</pubDate></item>"
            + "</channel></rss>";
    /**
     * The server's handler reads this on every request, so reassigning it changes the next
     * response. JUnit builds a fresh instance for each test, so each test starts with FEED.
     */
    String feed = FEED;
    HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Any path ending in .png gets the generated image and every other path gets the
            // current feed text. Behind the proxy, every host shares this one context.
            byte[] bytes = exchange.getRequestURI().getPath().endsWith(".png") ? png() : feed.getBytes(StandardCharsets.UTF_8);
            // The headers, with the exact byte count, have to go out before the body is written.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // These are set only after start, since the port is known only then, and they apply to the
        // whole JVM.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        // Cleared before stopping so that later tests in the same JVM are not routed to a closed
        // port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /**
     * A blank 4x4 ARGB bitmap compressed to PNG. Its pixels do not matter; the test only needs
     * bytes that decode to a BitmapDrawable.
     */
    static byte[] png() {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Runs the service the screen started, then what it posts back. */
    static void runStartedService() {
        // Takes the oldest recorded startService intent and removes it from the record, so each
        // call consumes one start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // onHandleIntent is called directly on the test thread, so the fetch from the local server
        // and its parsing finish before this returns.
        Robolectric.buildIntentService(RssService.class, intent).create().get().onHandleIntent(intent);
        // Then runs everything posted to the main looper, so its effects are visible to the
        // caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T openFeed(Class<T> screen) {
        // setup drives create, start and resume, during which the screen starts its service;
        // runStartedService then fills the screen.
        T activity = Robolectric.buildActivity(screen).setup().get();
        runStartedService();
        return activity;
    }

    static ListView listOf(Activity screen) {
        // The pull_list view wraps the actual ListView, which getRefreshableView returns.
        return ((PullToRefreshListView) screen.findViewById(R.id.pull_list)).getRefreshableView();
    }

    static void touch(View view, int action, float y) {
        // Builds one event at x 50 with down time 0 and no meta state, and dispatches it straight
        // to the view rather than through the window, so the view's own touch handling sees it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50, y, 0));
    }

    @Test
    public void opensWithServedItemsAndRefreshesOnPull() throws Exception {
        Rss45644 screen = openFeed(Rss45644.class);
        ListView list = listOf(screen);
        // The two items in FEED give two rows.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Alpha", ((TextView) row.findViewById(R.id.rss_title)).getText().toString());
        // Only the year is checked, so the assertion holds whatever format or time zone the row
        // uses.
        assertTrue(((TextView) row.findViewById(R.id.rss_date)).getText().toString().contains("2003"));
        ImageView thumb = (ImageView) row.findViewById(R.id.rss_thumb);
        // Waits in real time for the thumbnail: up to 500 polls with 10 ms sleeps (about 5 s),
        // idling the main looper after each so that a posted image is applied. If no
        // BitmapDrawable arrives, the cast below fails.
        for (int i = 0; i < 500 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());

        PullToRefreshListView pull = (PullToRefreshListView) screen.findViewById(R.id.pull_list);
        TextView label = (TextView) pull.findViewById(R.id.pull_to_refresh_text);
        // A pull far past the header. With a headerHeight of 60, the finger goes from y 40 to 40 +
        // 120 + 100 = 260.
        float far = 40 + pull.headerHeight * 2 + 100;
        // Down, a short move, then the long move, after which the label should show the release
        // text.
        touch(pull, MotionEvent.ACTION_DOWN, 40);
        touch(pull, MotionEvent.ACTION_MOVE, 80);
        touch(pull, MotionEvent.ACTION_MOVE, far);
        assertEquals(screen.getString(R.string.pull_to_refresh_release_label), label.getText().toString());
        // Moving back to y 60, only 20 past the start, returns the label to the pull text, so the
        // state follows the finger both ways.
        touch(pull, MotionEvent.ACTION_MOVE, 60);
        assertEquals(screen.getString(R.string.pull_to_refresh_pull_label), label.getText().toString());
        touch(pull, MotionEvent.ACTION_MOVE, far);
        // Changed before release so that the refresh started by ACTION_UP fetches the new
        // document. Row 0 becomes Gamma only if fresh data arrives.
        feed = FEED.replace("Alpha", "Gamma");
        touch(pull, MotionEvent.ACTION_UP, far);
        assertEquals(screen.getString(R.string.pull_to_refresh_refreshing_label), label.getText().toString());

        // The release started a second service; running it refills the list and returns the label
        // to the pull text.
        runStartedService();
        assertEquals("Gamma", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.rss_title)).getText().toString());
        assertEquals(screen.getString(R.string.pull_to_refresh_pull_label), label.getText().toString());
    }

    @Test
    public void emptyFeedShowsEmptyView() {
        // A channel with no items.
        feed = "<rss><channel></channel></rss>";
        Rss45645 screen = openFeed(Rss45645.class);
        // An empty result shows the empty view and hides the list entirely.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, listOf(screen).getVisibility());
    }

    @Test
    public void tappedItemOpensByLinkAction() {
        // Each screen's own linkAction decides which intent to expect, so the loop covers all
        // three cases without fixing which screen has which action.
        Class[] screens = { Rss45644.class, Rss45651.class, Rss45712.class };
        for (Class screen : screens) {
            // Each open consumes its own started service, and every one is served the same FEED.
            Activity activity = openFeed(screen);
            ListView list = listOf(activity);
            // Clicks row 1, Beta, passing 1 as both position and id.
            list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
            Intent started = shadowOf(activity).getNextStartedActivity();
            LinkAction action = ((RssListActivity) activity).linkAction;
            if (action == LinkAction.OPEN_LINK_IN_BROWSER) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals("http://www.example.com/b", started.getDataString());
            } else {
                // Otherwise the item opens in the content screen at position 1. The options extra
                // is LOAD_LINK for OPEN_LINK_IN_APP and SHOW_CONTENT for any other action; because
                // SHOW_CONTENT is also the default, a missing extra passes in that second case.
                assertEquals(RSSClassicContentActivity.class.getName(), started.getComponent().getClassName());
                assertEquals(1, started.getIntExtra(RSSClassicContentActivity.EXTRA_POSITION, -1));
                assertEquals(action == LinkAction.OPEN_LINK_IN_APP ? RSSContentFragment.LOAD_LINK : RSSContentFragment.SHOW_CONTENT,
                        started.getIntExtra(RSSClassicContentActivity.EXTRA_OPTIONS, RSSContentFragment.SHOW_CONTENT));
            }
        }
    }

    /**
     * Finds a created page by the tag the support FragmentPagerAdapter gives its fragments:
     * android:switcher: followed by the pager id and the adapter's item id for that position.
     * Gives null if that page does not exist yet.
     */
    static Fragment page(RSSClassicContentActivity content, int position) {
        long id = ((CursorPagerAdapter) content.pager.getAdapter()).getItemId(position);
        return content.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + id);
    }

    @Test
    public void contentPagesSwipeSendLinksOutAndShare() {
        // Running the list screen's service first is what gives the content screen its items. The
        // content screen receives only the feed id 45644 and reads its items through a cursor.
        openFeed(Rss45644.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class)
                .putExtra(RSSClassicContentActivity.EXTRA_FEED_ID, 45644L);
        RSSClassicContentActivity content = Robolectric.buildActivity(RSSClassicContentActivity.class, open).setup().get();
        assertEquals("Alpha", ((TextView) page(content, 0).getView().findViewById(R.id.content_title)).getText().toString());
        // Moving to page 1 and idling lets that page's fragment be created and bound to Beta.
        content.pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Beta", ((TextView) page(content, 1).getView().findViewById(R.id.content_title)).getText().toString());

        WebView web = (WebView) page(content, 0).getView().findViewById(R.id.content_web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://www.example.com/out"));
        // Each URL is paired with the action it should start: tel goes to ACTION_DIAL, while web
        // and mailto links go to ACTION_VIEW, always with the URL unchanged as data.
        String[][] links = { { "http://www.example.com/out", Intent.ACTION_VIEW }, { "tel:123", Intent.ACTION_DIAL },
                { "mailto:a@example.com", Intent.ACTION_VIEW } };
        for (String[] link : links) {
            client.shouldOverrideUrlLoading(web, link[0]);
            Intent started = shadowOf(content).getNextStartedActivity();
            assertEquals(link[1], started.getAction());
            assertEquals(link[0], started.getDataString());
        }

        // Registers one fake share target for text/plain ACTION_SEND, with the app's own
        // applicationInfo filled in, so the share list has exactly one entry.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.share";
        target.activityInfo.name = "com.example.share.Send";
        target.activityInfo.applicationInfo = content.getApplicationInfo();
        shadowOf(content.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        // Building the options menu creates the share provider.
        content.onCreateOptionsMenu(new RoboMenu(content));
        assertTrue(content.shareProvider.hasSubMenu());
        // A real submenu for the provider to fill.
        SubMenu targets = new MenuBuilder(content).addSubMenu("Share");
        content.shareProvider.onPrepareSubMenu(targets);
        // The one registered target gives one entry.
        assertEquals(1, targets.size());
        ((MenuItemImpl) targets.getItem(0)).invoke();
        // Invoking the entry starts the chosen component with the link of the current page, which
        // is Beta because the pager was moved to 1.
        Intent shared = shadowOf(content).getNextStartedActivity();
        assertEquals("com.example.share.Send", shared.getComponent().getClassName());
        assertEquals("http://www.example.com/b", shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
