/*
 * Presents one web page in a WebView hosted by an ActionBarSherlock activity. onCreate sets
 * JavaScript, DOM storage, database path and zoom options, then loads either the asset page named
 * by an intent extra, the WebView state saved before recreation, or a URL from a string resource,
 * in that order of priority. Lifecycle events are passed in pairs to AdManager, Analytics and the
 * cookie sync manager (onStart/onStop, onResume/onPause). The back key uses WebView history before
 * leaving. The refresh menu item reloads the page, with showProgress/hideProgress placing a
 * spinner on it once the menu exists.
 */
package com.mivorio.dev295341.app303729;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website176621 extends SherlockActivity {
	WebView webView;
	int actionBarMode = -1;
	private int cachedMode = -1;
	boolean loadingFlag = false;
	boolean showProgressOnMenu = false; // Refresh loading indicator
	boolean geolocationEnabled = false; // Set geolocation for webView
	private boolean zoomEnabled = true;
	private MenuItem refreshItem;

	// Calls the named no-argument WebView method through reflection, if it exists
	private void invokeWebViewMethod(String name) {
		// When WebView has no public no-argument method of this name, getMethod throws
		// NoSuchMethodException and the call is skipped; exceptions from the invoked method are
		// swallowed too.
		if (webView != null) {
			try {
				WebView.class.getMethod(name).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		// Until onCreateOptionsMenu assigns refreshItem, this does nothing; showProgressOnMenu
		// lets the spinner appear when the menu is later created.
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onBackPressed() {
		AdManager.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.website176621);
		Analytics.init(this);

		// -1 stands for unset, so the default is fetched only when no mode was assigned
		// beforehand.
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getDefaultMode(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setHomeEnabled(ab, false);
			ActionBarHelper.applyMode(ab, actionBarMode);
		}

		// onPause and onResume call CookieSyncManager.getInstance(), which fails unless
		// createInstance has already run here.
		CookieSyncManager.createInstance(this);
		// WebView Settings
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website176621ChromeClient(this));
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Website176621ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Derived from the package name, for example "/data/data/a.b/databases/" for package
		// "a.b".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Plugin state is set only on API levels above ECLAIR_MR1 (7).
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		// Zoom controls, zoom support, overview mode and wide viewport all follow zoomEnabled,
		// which is true throughout this class.
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Website176621DownloadListener(this));
		// getStringExtra returns null for a missing extra, which is why both null and empty are
		// checked below.
		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent.getStringExtra("com.mivorio.dev295341.app303729.NAVIGATION_PAGE");
		}
		if (page != null && !page.equals("")) {
			webView.loadUrl("file:///android_asset/Website176621" + page);
		} else {
			// A page extra takes priority over saved state, so recreation with an extra reloads
			// the asset page.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(this.getString(R.string.Website176621_webview_content));
			}
		}

		AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE, false);
		SessionHelper.register(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only id 0 is built by DialogFactory; the rest defer to the framework.
		switch (id) {
			case 0:
				dialog = DialogFactory.createDialog(this);
				break;

			default:
				dialog = super.onCreateDialog(id);
				break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		final MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
		// A null result, when the menu has no refresh item, leaves showProgress and hideProgress
		// without effect.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu) {
			showProgress();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		AdManager.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The key is consumed while history exists; otherwise default handling runs, ending in
		// onBackPressed and AdManager.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Refresh reloads the page; other items go to ActionBarHelper. True is returned if either
		// handled the item, and super handles the remainder.
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
				break;
			}

			default:
				if (ActionBarHelper.handleMenuItem(this, item)) {
					break;
				}
				return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	protected void onPause() {
		// Ads pause before super.onPause, and the WebView and cookie sync stop afterwards;
		// onResume mirrors this in reverse.
		AdManager.pause();
		AdManager.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);

		switch (id) {
			case 0:
				DialogFactory.prepareDialog(dialog);
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdManager.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView history saved here is what onCreate restores from savedInstanceState.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AdManager.start();
		// Reapplied on every start, not just at creation.
		ActionBarHelper.applyMode(this.getSupportActionBar(), actionBarMode);
		// Paired with endSession in onStop, so each visible period forms one session.
		Analytics.startSession(this, "Website");
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager.stop();
		Analytics.endSession(this);
	}
}
