/*
 * Checks under Robolectric that the About30274 screen shows its version text, and that clicking
 * each link row in turn starts an ACTION_VIEW intent carrying the matching URL from the
 * about_links array.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void tappedLinkStartsViewIntentForIt() {
        About30274 about = Robolectric.buildActivity(About30274.class).setup().get();
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
        ViewGroup links = (ViewGroup) about.findViewById(R.id.about_links);
        String[] urls = about.getResources().getStringArray(R.array.about_links);
        for (int i = 0; i < urls.length; i++) {
            // The link rows are taken as the last urls.length children of the container, so any
            // views placed before them are skipped; with 5 children and 3 URLs, i = 0 clicks child
            // 2.
            links.getChildAt(links.getChildCount() - urls.length + i).performClick();
            // getNextStartedActivity takes the intent off the recorded queue, so each pass sees
            // only the one its own click started.
            Intent started = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(urls[i], started.getDataString());
        }
    }
}
