/*
 * Click listener that hands its stored URL to About30274.openLink each time the attached view is
 * tapped.
 */
package com.mivorio.dev295341.app303729;

import android.view.View;

final class AboutLinkClickListener implements View.OnClickListener {
    final String url;
    final About30274 about;

    AboutLinkClickListener(About30274 about, String url) {
        this.about = about;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        about.openLink(this.url);
    }
}
