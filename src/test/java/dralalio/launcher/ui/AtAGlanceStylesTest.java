package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    @Test
    public void theStylesScreenListsTheStylesAndAChoiceReachesHome() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        new ViewActionDispatcher(null, 11).invoke(null, home.recyclerView);
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        AtAGlanceStylesActivity styles = Robolectric.buildActivity(AtAGlanceStylesActivity.class, intent).setup().get();
        TileTests.settle(styles);
        RecyclerView list = styles.findViewById(R.id.recycler_view);
        assertEquals(10, list.getAdapter().getItemCount());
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
}
