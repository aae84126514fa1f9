package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import dralalio.launcher.R;

/** A long press on a home row shows the actions its app offers; a chosen action runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongPressActionsTest {

    /** Long-pressing Camera shows its actions; "Hide from app list" takes Camera off the list. */
    @Test
    public void aLongPressedAppOffersToHideItself() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        assertTrue(list.getChildAt(0).performLongClick());
        HideAppsTest.settle(home);
        RecyclerView actions = home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Hide from app list", "Add to category"), HomeScreenStart.rows(actions));
        actions.getChildAt(0).performClick();
        HideAppsTest.settle(home);
        assertNull(home.findViewById(R.id.popup_dialog_view));
        assertEquals(Arrays.asList("Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** A tap beside the popup's card closes it and runs nothing. */
    @Test
    public void aTapBesideThePopupClosesIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(1).performLongClick();
        HideAppsTest.settle(home);
        ((View) home.findViewById(R.id.elastic_drag_layout).getParent()).performClick();
        HideAppsTest.settle(home);
        assertNull(home.findViewById(R.id.popup_dialog_view));
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }
}
