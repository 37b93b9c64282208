/*
 * addAdView picks a SlidingPanel by position and returns what its show reports; the lifecycle
 * hooks have empty bodies, so the order they are called in has no effect.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for an ad network, which can't be had here: addAdView shows the app's own panel for
 * the position through SlidingPanel.show, and the lifecycle hooks do nothing more.
 */
final class AdManager {
	static boolean addAdView(final Activity activity, final ViewGroup container, final AdPosition position,
			final boolean refresh) {
		// UP gets a NullPullHeader, DOWN a NullPullFooter, and NONE or any other value a
		// NullPullContent.
		final SlidingPanel panel = position == AdPosition.UP ? new NullPullHeader()
				: position == AdPosition.DOWN ? new NullPullFooter() : new NullPullContent();
		return panel.show(activity, container, position);
	}

	static void onBackPressed(final Activity activity) {
	}

	static void onDestroy(final Activity activity) {
	}

	static void onPause(final Activity activity) {
	}

	static void onResume(final Activity activity) {
	}

	static void pause() {
	}

	static void start() {
	}

	static void stop() {
	}
}
