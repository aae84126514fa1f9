package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.ViewActionDispatcher;
import dralalio.launcher.R;
import dralalio.launcher.ataglance.AtAGlanceStylesActivity;
import dralalio.launcher.ataglance.clock.HorizontalClockView;

/** The home-widget sheet's clock-style action opens the at-a-glance styles; choosing one changes the home clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AtAGlanceStylesTest {
    /** The screens the test starts, the latest first; they are ended after it, as Back ends them, so that no later test meets them in the night mode it turns on. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void endScreens() {
        screens.forEach(ActivityController::close);
    }

    @Test
    public void theStylesScreenListsTheStylesAndAChoiceReachesHome() throws Exception {
        HomeActivity home = HomeScreenStart.startHome(started(Robolectric.buildActivity(HomeActivity.class).setup()));
        new ViewActionDispatcher(null, 11).invoke(null, home.recyclerView);
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        AtAGlanceStylesActivity styles = started(Robolectric.buildActivity(AtAGlanceStylesActivity.class, intent).setup()).get();
        RecyclerView list = styles.findViewById(R.id.recycler_view);
        TileTests.waitFor(styles, () -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        assertPreviewsShowTheTime(styles);
        RuntimeEnvironment.setQualifiers("+night");
        assertPreviewsShowTheTime(started(Robolectric.buildActivity(AtAGlanceStylesActivity.class, intent).setup()).get());
        list.scrollToPosition(3);
        TileTests.settle(styles);
        View horizontal = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.clock) instanceof HorizontalClockView) {
                horizontal = list.getChildAt(i);
            }
        }
        horizontal.performClick();
        TileTests.settle(home);
        RecyclerView homeList = home.findViewById(R.id.home_recycler_view);
        assertTrue(homeList.getChildAt(0).findViewById(R.id.clock) instanceof HorizontalClockView);
    }

    private <T extends Activity> ActivityController<T> started(ActivityController<T> screen) {
        screens.add(0, screen);
        return screen;
    }

    /** Draws each of the ten previews: its time (or date) and hands are drawn opaque, in another colour than the tile or card under them. */
    private static void assertPreviewsShowTheTime(AtAGlanceStylesActivity styles) throws Exception {
        RecyclerView list = styles.findViewById(R.id.recycler_view);
        // The styles load in the background; the list has them once its adapter is set.
        TileTests.waitFor(styles, () -> list.getAdapter() != null);
        for (int i = 0; i < 10; i++) {
            list.scrollToPosition(i);
            TileTests.settle(styles);
            View preview = list.findViewHolderForAdapterPosition(i).itemView;
            String name = "preview " + i;
            int[] under = {0, 0}; // the colour under what is drawn next, and how much is drawn
            preview.draw(new Canvas(Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888)) {
                @Override public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) { under[0] = paint.getColor(); }
                @Override public void drawText(String text, float x, float y, Paint paint) { check(paint); }
                @Override public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) { check(paint); }
                @Override public void drawLine(float x0, float y0, float x1, float y1, Paint paint) { check(paint); }
                private void check(Paint paint) {
                    assertTrue(name, Color.alpha(paint.getColor()) > 0 && paint.getColor() != under[0]);
                    under[1]++;
                }
            });
            assertTrue(name, under[1] > 0);
        }
    }
}
