/*
 * Shows one web page full-screen in a WebView under a Sherlock action bar, with a refresh menu
 * item and an ad area. onCreate configures the WebView and its chrome, page and download clients.
 * It then loads an asset page named by an intent extra, or else the saved WebView history, or else
 * a URL from string resources. The later callbacks work in pairs: onStart and onStop bracket the
 * analytics session, and onPause and onResume toggle the WebView and cookie syncing, which relies
 * on the CookieSyncManager instance made in onCreate.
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
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website176618 extends SherlockActivity {
	/**
	 * -1 means no mode has been chosen yet; onCreate replaces it with ActionBarHelper's default,
	 * and onStart reapplies whatever value it holds.
	 */
	int actionBarMode = -1;
	WebView webView;
	/**
	 * Stays null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing
	 * before the menu exists.
	 */
	private MenuItem refreshItem;
	private int lastIndex = -1;
	boolean pending = false;
	/**
	 * When true, onCreateOptionsMenu shows the spinner as soon as the refresh item is found, so a
	 * progress state wanted before the menu was built still appears.
	 */
	boolean showProgressOnMenu = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name, ignoring it where the platform lacks it
	private void invokeWebViewMethod(final String name) {
		if (webView != null) {
			try {
				final Method method = WebView.class.getMethod(name);
				// Exceptions thrown inside the called method arrive wrapped in
				// InvocationTargetException and are dropped as well, so callers never see a
				// failure.
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	protected final void showProgress() {
		if (refreshItem != null) {
			// Swaps the refresh icon for an indeterminate spinner layout; hideProgress passes null
			// to bring the icon back.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		AdManager.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website176618);

		Analytics.init(this);

		if (actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getDefaultMode(this);
		}

		final ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.setHomeEnabled(ab, false);
			ActionBarHelper.applyMode(ab, actionBarMode);
		}

		// Must come before the CookieSyncManager.getInstance calls in onPause and onResume, which
		// throw IllegalStateException if no instance exists.
		CookieSyncManager.createInstance(this);

		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeClient176618(this));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new WebViewClient176618(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// ECLAIR_MR1 is API 7, so plugins are switched on only from API 8 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadListener176618(this));

		String navigationPage = "";
		final Intent startIntent = getIntent();
		if (startIntent != null) {
			navigationPage = startIntent.getStringExtra("com.mivorio.dev295341.app303729.NAVIGATION_PAGE");
		}

		if (navigationPage != null && !navigationPage.equals("")) {
			// Load it from the assets folder
			webView.loadUrl("file:///android_asset/Website176618" + navigationPage);
		} else {
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website176618_webview_content));
			}
		}

		AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE, false);

		SessionHelper.register(this);
    	}

    	@Override protected Dialog onCreateDialog(final int id) {
		// Only dialog id 0 is built by DialogFactory; Android calls onPrepareDialog with the same
		// id before each showing.
		switch (id) {
		case 0:
			return DialogFactory.createDialog(this);
		default:
			return super.onCreateDialog(id);
		}
    	}

	@Override
	public boolean onCreateOptionsMenu(final com.actionbarsherlock.view.Menu menu) {
		final com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
			showProgress();
				
		return super.onCreateOptionsMenu(menu);
	}

	@Override protected void onDestroy() {
		AdManager.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back first steps through the WebView's page history and is consumed; only when no
		// history is left does the default back handling run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(final com.actionbarsherlock.view.MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			break;
		default:
			if (ActionBarHelper.handleMenuItem(this, item)) {
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override protected void onPause() {
		// Ads are paused before super.onPause, and cookie syncing stops last, which reverses the
		// order used in onResume.
		AdManager.pause();
		AdManager.onPause(this);

		super.onPause();

		invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override protected void onPrepareDialog(final int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {
		case 0:
			DialogFactory.prepareDialog(dialog);
			break;
		}
	}

	@Override protected void onResume() {
		super.onResume();

		invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

		AdManager.onResume(this);
	}

	@Override protected void onSaveInstanceState(final Bundle bundle) {
		// Writes the WebView history into the bundle that onCreate hands to restoreState, but that
		// restore is skipped whenever the navigation extra is present.
		super.onSaveInstanceState(bundle);
		// Save the state of the WebView
		webView.saveState(bundle);
	}

	@Override protected void onStart() {
		super.onStart();

		AdManager.start();

		ActionBarHelper.applyMode(getSupportActionBar(), actionBarMode);

		Analytics.startSession(this, "Website");
	}

	@Override protected void onStop() {
		super.onStop();

		AdManager.stop();

		Analytics.endSession(this);
	}
}
