/*
 * Fills the about layout from resources and package info and turns each entry of the about_links
 * string array into a padded, coloured TextView whose AboutLinkClickListener holds the activity
 * and that entry; openLink is the package-visible way to open an entry through ExternalLinks.
 */
package com.mivorio.dev295341.app303729;

import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Shows the app's name, version and links; a tapped link opens outside the app.
 */
public class About30274 extends SherlockActivity {
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about30274);

		((TextView) findViewById(R.id.about_name)).setText(R.string.app_name);
		// When the package info can't be found, the exception is caught and the version view keeps
		// whatever the layout gave it.
		try {
			final String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
		} catch (PackageManager.NameNotFoundException e) {
		}

		final ViewGroup links = (ViewGroup) findViewById(R.id.about_links);
		for (final String link : getResources().getStringArray(R.array.about_links)) {
			final TextView linkView = new TextView(this);
			linkView.setText(link);
			linkView.setTextColor(getResources().getColor(R.color.secondary_color));
			linkView.setPadding(0, 16, 0, 16);
			linkView.setOnClickListener(new AboutLinkClickListener(this, link));
			links.addView(linkView);
		}
	}

	/**
	 * When no app can view the URL, the ActivityNotFoundException is caught and the call returns
	 * with nothing opened.
	 */
	final void openLink(final String url) {
		try {
			ExternalLinks.openUrl(this, url);
		} catch (ActivityNotFoundException e) {
		}
	}
}
