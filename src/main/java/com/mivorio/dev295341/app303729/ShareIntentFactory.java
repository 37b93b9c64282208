/*
 * Keeps share intents in one static map keyed by history file name, so every instance get makes
 * for that name sees the same intent. getTargets asks the package manager which activities handle
 * the stored intent. createIntent copies that intent and aims it at one target by index.
 */
package com.mivorio.dev295341.app303729;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The share targets of the intent kept under a history file name, and the intent for each.
 */
final class ShareIntentFactory {
	/**
	 * Shared by all instances and threads; reads and writes lock on the map itself.
	 */
	private static final HashMap intents = new HashMap();
	private final Context context;
	private final String historyFileName;

	private ShareIntentFactory(final Context context, final String historyFileName) {
		this.context = context;
		this.historyFileName = historyFileName;
	}

	static ShareIntentFactory get(final Context context, final String historyFileName) {
		return new ShareIntentFactory(context, historyFileName);
	}

	final void setIntent(final Intent intent) {
		synchronized (intents) {
			intents.put(historyFileName, intent);
		}
	}

	private Intent getIntent() {
		synchronized (intents) {
			return (Intent) intents.get(historyFileName);
		}
	}

	final List<ResolveInfo> getTargets() {
		final Intent intent = getIntent();
		return intent == null ? Collections.<ResolveInfo>emptyList()
				: context.getPackageManager().queryIntentActivities(intent, 0);
	}

	/**
	 * The intent aimed at target index; null when there is no such target.
	 */
	final Intent createIntent(final int index) {
		final List<ResolveInfo> targets = getTargets();
		if (index < 0 || index >= targets.size()) {
			return null;
		}
		final ActivityInfo target = targets.get(index).activityInfo;
		// Example: index 2 with three targets gives a copy of the stored intent whose component is
		// the third target's package and activity.
		return new Intent(getIntent()).setComponent(new ComponentName(target.packageName, target.name));
	}
}
