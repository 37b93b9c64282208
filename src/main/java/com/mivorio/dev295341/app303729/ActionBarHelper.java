/*
 * Static helpers the screens share for their action bar: the navigation mode is read from an
 * integer resource and applied only to a non-null bar, the common menu is inflated into the given
 * menu, and handleMenuItem sends home selections to Dashboard.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The screens' action bar: its navigation mode, the home button and the common menu.
 */
final class ActionBarHelper {
	static int getDefaultMode(final Context context) {
		return context.getResources().getInteger(R.integer.action_bar_mode);
	}

	static void setHomeEnabled(final ActionBar actionBar, final boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}

	/**
	 * A null action bar is left alone.
	 */
	static void applyMode(final ActionBar actionBar, final int mode) {
		if (actionBar != null) {
			actionBar.setNavigationMode(mode);
		}
	}

	static void addMenuItems(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.common_menu, menu);
	}

	/**
	 * Home, from the common menu or the action bar, goes back to the dashboard.
	 */
	static boolean handleMenuItem(final Activity activity, final MenuItem item) {
		// Both the common menu's home id and the platform's home button id count; any other item
		// returns false so the caller can handle it.
		if (item.getItemId() != R.id.home && item.getItemId() != android.R.id.home) {
			return false;
		}
		activity.startActivity(new Intent(activity, Dashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		return true;
	}
}
