/*
 * register writes one debug log line with the activity's simple class name and does nothing else.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the analytics service's session registration: it only notes the call in the log.
 */
final class SessionHelper {
	static void register(final Activity activity) {
		Log.d("SessionHelper", "register " + activity.getClass().getSimpleName());
	}
}
