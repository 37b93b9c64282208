/*
 * Each call writes one debug line under the Analytics tag, naming the call, the screen for
 * startSession and the context's simple class name; nothing is kept between calls.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an analytics service, which can't be had here: it only notes the calls in the log.
 */
final class Analytics {
	private static final String TAG = "Analytics";

	static void init(final Context context) {
		Log.d(TAG, "init " + context.getClass().getSimpleName());
	}

	static void startSession(final Context context, final String screen) {
		Log.d(TAG, "startSession " + screen + " " + context.getClass().getSimpleName());
	}

	static void endSession(final Context context) {
		Log.d(TAG, "endSession " + context.getClass().getSimpleName());
	}
}
