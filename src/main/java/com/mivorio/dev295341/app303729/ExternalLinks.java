/*
 * Builds an ACTION_VIEW intent for the parsed URL and starts it from the given context, letting
 * the system choose the app.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app.
 */
final class ExternalLinks {
    /**
     * Throws ActivityNotFoundException when nothing can view the link.
     */
    static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
