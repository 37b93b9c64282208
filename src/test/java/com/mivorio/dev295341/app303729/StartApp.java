/*
 * Launches the dashboard in a window at a fixed 360 by 640 dp xhdpi size with native graphics. It
 * prints each tile's title and subtitle once that tile's icon has loaded, then draws the whole
 * window into a bitmap and writes it as a PNG. It asserts nothing, and its tile and awaitIcon
 * helpers come from DashboardTest.
 */
package com.mivorio.dev295341.app303729;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the dashboard under Robolectric, prints its tiles and saves
 * target/dashboard.png. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // visible() attaches the window so the decor view gets a laid-out size, which createBitmap
        // below needs to be above 0.
        Dashboard dashboard = Robolectric.buildActivity(Dashboard.class).setup().visible().get();
        GridView grid = (GridView) dashboard.findViewById(R.id.dashboard_grid);
        System.out.println("Dashboard: " + dashboard.getTitle());
        for (int position = 0; position < grid.getAdapter().getCount(); position++) {
            View tile = DashboardTest.tile(grid, position);
            DashboardTest.awaitIcon((android.widget.ImageView) tile.findViewById(R.id.dashboard_thumbnail));
            System.out.println("  tile " + position + ": "
                    + ((TextView) tile.findViewById(R.id.dashboard_title)).getText() + " - "
                    + ((TextView) tile.findViewById(R.id.dashboard_subtitle)).getText());
        }
        View root = dashboard.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so it resolves against the working directory, and the target
        // folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/dashboard.png");
    }
}
