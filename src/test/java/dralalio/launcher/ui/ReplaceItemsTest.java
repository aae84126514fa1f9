/*
 * Replaces the home list's rows with its third and second rows, in that order. Once the update has
 * been applied and laid out, the list must show just those two labels.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.core.LaunchArgs;

/** New rows for the home list reach it as the diff's moves and removals, not as a full reload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplaceItemsTest {

    @Test
    public void aMovedAndARemovedRowShowInTheirNewPlaces() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        List<? extends LaunchArgs> rows = home.searchPresenter.adapter.items;
        // Row 2 moves above row 1, and row 0 plus any rows after index 2 are dropped; this needs
        // at least three rows at the start.
        home.searchPresenter.replaceItems(Arrays.asList(rows.get(2), rows.get(1)), false);
        // The first idle runs the adapter's posted update before layout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = home.getWindow().getDecorView();
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind and place its
        // children; the next idle lets the move and remove animations finish.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // This holds only if the starting list has "Maps" at index 1 and "Notes" at index 2.
        assertEquals(Arrays.asList("Notes", "Maps"), HomeScreenStart.rows(home));
    }
}
