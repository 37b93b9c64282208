/*
 * Decides whether the screen counts as small by reading metrics from an Activity's default
 * display, or else from the context's resources; a null context gives false.
 */
package com.mivorio.dev295341.app303729;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DisplayUtils {
  public static boolean isSmallScreen(Context context) {
    DisplayMetrics metrics = new DisplayMetrics();
    // For example, a height of 480 pixels returns true and one of 800 pixels returns false.
    if (context != null) {
      if (context instanceof Activity) {
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      } else {
        Resources resources = context.getResources();
        if (resources != null) {
          metrics = resources.getDisplayMetrics();
        }
      }
    }

    // Screens taller than 500 pixels, or unknown metrics, do not count as small.
    return !(context == null || metrics == null || metrics.heightPixels > 500);
  }
}
