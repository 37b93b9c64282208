/*
 * Hosts a single WebView screen. onCreate sets up scripting, storage, zoom and the chrome, web and
 * download clients, then loads a bundled asset page named by the intent, the saved history, or a
 * URL from a string resource. The lifecycle callbacks pause, resume, start and stop the WebView,
 * cookie sync, AdManager and Analytics together. The refresh item doubles as a progress indicator,
 * and the back key walks WebView history first.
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
import java.lang.reflect.Method;

public class Website176624 extends SherlockActivity {
  /**
   * A value of -1 means no mode has been chosen yet; onCreate replaces it with ActionBarHelper's
   * default, and onStart reapplies whatever value it holds.
   */
  int actionBarMode = -1;

  boolean geolocationEnabled = false;
  boolean pageLoaded = false;
  /**
   * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
   * menu exists.
   */
  private MenuItem refreshItem;
  private int savedIndex = -1;
  /**
   * When true at menu creation, the refresh item starts out showing the progress view.
   */
  boolean showProgressOnMenu = false;
  WebView webView;
  private boolean zoomEnabled = true;

  // Calls a no-argument WebView method by name, if it exists.
  private void invokeWebViewMethod(String methodName) {
    // Does nothing before onCreate assigns webView; a missing method or one that fails is ignored
    // silently, so callers get no error either way.
    if (this.webView != null) {
      try {
        Method method = WebView.class.getMethod(methodName);
        method.invoke(this.webView);
      } catch (NoSuchMethodException e) {
      } catch (IllegalAccessException e) {
      } catch (InvocationTargetException e) {
      }
    }
  }

  protected final void showProgress() {
    if (this.refreshItem != null)
      this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
  }

  protected final void hideProgress()
  {
    if (this.refreshItem != null)
      this.refreshItem.setActionView(null);
  }

  @Override
  public void onBackPressed() {
	AdManager.onBackPressed(this);
	super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);

    setContentView(R.layout.website176624);

    Analytics.init(this);

    if (this.actionBarMode == -1) this.actionBarMode = ActionBarHelper.getDefaultMode(this);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      ActionBarHelper.setHomeEnabled(actionBar, false); ActionBarHelper.applyMode(actionBar, this.actionBarMode);
    }

    // Must run before onResume and onPause, whose CookieSyncManager.getInstance calls need an
    // existing instance.
    CookieSyncManager.createInstance(this);

    this.webView = ((WebView)findViewById(R.id.webView1));
    this.webView.setWebChromeClient(new Website176624ChromeClient(this));

    if (this.geolocationEnabled) {
      this.webView.getSettings().setGeolocationEnabled(true);
    }

    this.webView.setWebViewClient(new Website176624WebClient(this));

    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    this.webView.getSettings().setLightTouchEnabled(true);

    this.webView.getSettings().setDatabaseEnabled(true);
    this.webView.getSettings().setDatabasePath("/data/data/" +
      getPackageName() + "/databases/");
    this.webView.getSettings().setDomStorageEnabled(true);

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
      this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
    }

    this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
    this.webView.getSettings().setSupportZoom(this.zoomEnabled);

    this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
    this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);

    this.webView.setDownloadListener(new Website176624DownloadListener(this));

    // getStringExtra returns null when the extra is absent, which is why the test below checks for
    // null as well as empty.
    String navigationPage = "";
    Intent intent = getIntent();
    if (intent != null) {
      navigationPage = intent.getStringExtra("com.mivorio.dev295341.app303729.NAVIGATION_PAGE");
    }

    // When no page is named, saved history wins over the default URL; a named page always loads,
    // even when a saved state exists.
    if ((navigationPage == null) || (navigationPage.equals(""))) {
      if (icicle != null) {
        this.webView.restoreState(icicle);
      }
      else
        this.webView.loadUrl(getString(R.string.Website176624_webview_content));
    }
    else
    {
      this.webView.loadUrl("file:///android_asset/Website176624" + navigationPage);
    }

    AdManager.addAdView(this, (LinearLayout) findViewById(R.id.contentLayout), AdPosition.NONE, false);

    SessionHelper.register(this);
  }

  @Override
  protected Dialog onCreateDialog(int id) {
    Dialog dialog = null;
    // Only dialog id 0 is built here, by DialogFactory; any other id falls back to the superclass.
    switch (id) {
    case 0:
      dialog = DialogFactory.createDialog(this); break;
    default:
      dialog = super.onCreateDialog(id);
    }

    return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    ActionBarHelper.addMenuItems(inflater, menu);

    this.refreshItem = menu.findItem(R.id.refresh);
    if (this.showProgressOnMenu) {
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
    boolean handled = false;

    // The back key steps back through WebView history first and uses default
    // handling once none is left.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webView.canGoBack())) {
      this.webView.goBack();
      handled = true;
    }
    else {
      handled = super.onKeyDown(keyCode, event);
    }

    return handled;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;

    switch (item.getItemId()) {
    case R.id.refresh:
      if (this.webView != null) {
        this.webView.reload();
      }
      break;
    default:
      // The helper is asked first, and super runs only if the helper did not handle the item;
      // refresh counts as handled even when webView is null.
      handled = (ActionBarHelper.handleMenuItem(this, item)) || (super.onOptionsItemSelected(item));
    }

    return handled;
  }

  @Override
  protected void onPause() {
    // Ads pause before super.onPause, while onResume runs super first and resumes ads last, so the
    // two mirror each other.
    AdManager.pause();
    AdManager.onPause(this);
    super.onPause();

    // WebView.onPause is reached by reflection, so the call is skipped where the method is absent.
    invokeWebViewMethod("onPause");

    CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);

    switch (id) {
    case 0:
      DialogFactory.prepareDialog(dialog);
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
    // Stores WebView history in the same bundle that onCreate restores when no navigation page is
    // given.
    this.webView.saveState(outState);
  }

  @Override
  protected void onStart() {
    super.onStart();

    AdManager.start();
    ActionBarHelper.applyMode(getSupportActionBar(), this.actionBarMode);
    // Each start opens an analytics session under the name Website, which onStop ends.
    Analytics.startSession(this, "Website");
  }

  @Override
  protected void onStop() {
    super.onStop();

    AdManager.stop();
    Analytics.endSession(this);
  }
}
