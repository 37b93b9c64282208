/*
 * Tests the Dashboard grid under Robolectric. One test checks that every entry in SCREENS gets a
 * tile whose title and subtitle come from the resource arrays, and whose icon first appears empty
 * and tagged, is filled by a background load, and is served untagged from the adapter's cache on
 * the next request. The other clicks each tile and checks which activity starts. The icon check
 * waits by polling the main looper until the tag clears.
 */
package com.mivorio.dev295341.app303729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Asks the grid's own adapter for the tile at position with no view to recycle, so every call
     * inflates a new view that performItemClick can be given.
     */
    static View tile(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    /** Runs what the loader's worker posts to the main thread until the icon arrives
     * (its target clears the tag). */
    static void awaitIcon(ImageView icon) throws InterruptedException {
        // Gives up after 500 rounds of 10 ms, about 5 seconds, without failing; the assertNotNull
        // that follows then reports an icon that never arrived.
        for (int i = 0; i < 500 && icon.getTag() != null; i++) {
            // Sleeping first lets the background load move on; idle() alone only runs tasks that
            // are already queued.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void dashboardShowsEveryScreenWithItsLoadedIcon() throws Exception {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        GridView grid = (GridView) dashboard.findViewById(R.id.dashboard_grid);
        String[] titles = dashboard.getResources().getStringArray(R.array.activity_titles);
        String[] subtitles = dashboard.getResources().getStringArray(R.array.activity_subtitles);
        // One tile per screen, and the title array the same length, so titles[position] pairs with
        // SCREENS[position].
        assertEquals(Dashboard.SCREENS.length, grid.getAdapter().getCount());
        assertEquals(titles.length, Dashboard.SCREENS.length);

        // A fresh adapter, so its cache starts empty.
        GridAdapter adapter = new GridAdapter(dashboard);
        for (int position = 0; position < titles.length; position++) {
            View tile = adapter.getView(position, null, grid);
            assertEquals(titles[position], ((TextView) tile.findViewById(R.id.dashboard_title)).getText().toString());
            assertEquals(subtitles[position], ((TextView) tile.findViewById(R.id.dashboard_subtitle)).getText().toString());
            ImageView icon = (ImageView) tile.findViewById(R.id.dashboard_thumbnail);
            // While the load is pending the icon is tagged with its position, e.g. tile 3 carries
            // tag 3, and its drawable holds no bitmap yet.
            assertEquals(position, icon.getTag());
            assertNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
            awaitIcon(icon);
            assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());

            // The second time the icon comes straight from the cache.
            ImageView cached = (ImageView) adapter.getView(position, null, grid).findViewById(R.id.dashboard_thumbnail);
            // A null tag shows the cached bitmap was set at once rather than through another load.
            assertNull(cached.getTag());
            assertNotNull(((BitmapDrawable) cached.getDrawable()).getBitmap());
        }
    }

    @Test
    public void tappedTileStartsItsScreen() {
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        GridView grid = (GridView) dashboard.findViewById(R.id.dashboard_grid);
        for (int position = 0; position < Dashboard.SCREENS.length; position++) {
            // The position is passed as both position and id; for every index the started
            // component must be the class at the same index in SCREENS.
            grid.performItemClick(tile(grid, position), position, position);
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(Dashboard.SCREENS[position].getName(), started.getComponent().getClassName());
        }
    }
}
