/*
 * Runs the same checks on every Website screen in SCREENS, building each one fresh and reading the
 * shadow of its webView1 WebView, which records loads, reloads, back calls and the clients the
 * screen installs. Instead of loading real pages, the tests call those clients and the download
 * listener directly with made-up URLs. They then check the menu, dialogs and started intents the
 * screen produces.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {
    /**
     * Every test loops over all of these. A new screen needs a string resource named after its
     * simple name plus _webview_content, and it is expected to load navigation pages from an asset
     * folder named like the class.
     */
    static final Class[] SCREENS = { Website176614.class, Website176616.class, Website176617.class,
            Website176618.class, Website176619.class, Website176620.class, Website176621.class,
            Website176622.class, Website176623.class, Website176624.class, Website176625.class,
            Website176853.class };

    static Activity open(Class screen, Intent intent) {
        return (Activity) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * shadowOf returns the one shadow tied to that view, so counts read across separate calls add
     * up.
     */
    static ShadowWebView web(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webView1));
    }

    @Test
    public void loadsResourcePageOrNavigationPageAsset() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            String name = screen.getSimpleName();
            // The page comes from a resource named after the class, so Website176614 gives
            // Website176614_webview_content. getIdentifier gives 0 when that resource is missing,
            // and getString(0) then throws.
            int page = activity.getResources().getIdentifier(name + "_webview_content", "string", activity.getPackageName());
            assertEquals(activity.getString(page), web(activity).getLastLoadedUrl());

            Intent intent = new Intent().putExtra("com.mivorio.dev295341.app303729.NAVIGATION_PAGE", "/help.html");
            assertEquals("file:///android_asset/" + name + "/help.html", web(open(screen, intent)).getLastLoadedUrl());
        }
    }

    @Test
    public void refreshReloadsAndBackWalksHistory() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            // The activity is fresh, so one click gives exactly one reload.
            shadowOf(activity).clickMenuItem(R.id.refresh);
            assertEquals(1, web(activity).getReloadInvocations());

            // With history reported, the back key is consumed and goes back once in the WebView.
            web(activity).setCanGoBack(true);
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, web(activity).getGoBackInvocations());
        }
    }

    @Test
    public void progressShowsWhilePageLoads() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            WebView webView = (WebView) activity.findViewById(R.id.webView1);
            WebViewClient client = web(activity).getWebViewClient();
            // A page that starts before the menu exists shows progress once the menu is built.
            client.onPageStarted(webView, "http://localhost/", null);
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            // A progress view sits in the refresh item while the page loads and is removed when it
            // finishes.
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            client.onPageFinished(webView, "http://localhost/");
            assertNull(menu.findItem(R.id.refresh).getActionView());

            // Progress below 100 shows the view again and 100 removes it; only these two values
            // are tested.
            web(activity).getWebChromeClient().onProgressChanged(webView, 40);
            assertNotNull(menu.findItem(R.id.refresh).getActionView());
            web(activity).getWebChromeClient().onProgressChanged(webView, 100);
            assertNull(menu.findItem(R.id.refresh).getActionView());
        }
    }

    @Test
    public void failedLoadShowsDialog0() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            WebView webView = (WebView) activity.findViewById(R.id.webView1);
            // A host lookup failure opens an alert that is managed as dialog id 0 and carries the
            // page_load_error text.
            web(activity).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", "http://localhost/");
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(dialog, shadowOf(activity).getDialogById(0));
            assertEquals(activity.getString(R.string.page_load_error), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void downloadIsHandedToViewer() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            // The arguments are the URL, a user agent, an empty content disposition, the mime type
            // and the length. Only the action and URL of the started intent are checked.
            web(activity).getDownloadListener().onDownloadStart("http://localhost/file.pdf", "agent", "", "application/pdf", 10);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://localhost/file.pdf", started.getDataString());
        }
    }

    @Test
    public void homeGoesToDashboardAndAdPanelAddsNothing() {
        for (Class screen : SCREENS) {
            Activity activity = open(screen, null);
            shadowOf(activity).clickMenuItem(R.id.home);
            // The home item starts the dashboard.
            assertEquals(Dashboard.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // The content layout holds only its WebView: no ad network is configured.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.contentLayout)).getChildCount());
        }
    }
}
