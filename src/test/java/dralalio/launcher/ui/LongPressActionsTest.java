package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.ItemRepository;
import app.core.SelectionSheetScreen;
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

    /** The category sheet's "Hidden apps" hides Camera and lists the hidden apps checked; unchecking Camera shows it again. */
    @Test
    public void theHiddenAppsCategoryHidesAndShowsAgain() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        categorySheetButton(home, 0, "Hidden apps");
        assertEquals(Arrays.asList("Maps", "Notes"), HomeScreenStart.rows(home));
        RecyclerView picker = sheet(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Hide apps", "Cancel"), HomeScreenStart.rows(picker));
        assertTrue(((android.widget.Checkable) picker.getChildAt(0).findViewById(R.id.compound_button)).isChecked());
        picker.getChildAt(0).performClick();
        picker.getChildAt(3).performClick();
        HideAppsTest.settle(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** The category sheet's "Music" stores Camera among the music apps; it stays listed. */
    @Test
    public void theMusicCategoryTakesTheApp() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        categorySheetButton(home, 0, "Music");
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        try (Cursor row = repository.database.getReadableDatabase().rawQuery(
                "SELECT categories FROM App WHERE class_name = ?", new String[]{"org.example.Camera"})) {
            assertTrue(row.moveToNext());
            assertEquals(ItemRepository.MUSIC_CATEGORY, row.getLong(0));
        }
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** Long-presses the home row at index, opens its category sheet and taps the button whose text starts with prefix. */
    private static void categorySheetButton(HomeActivity home, int index, String prefix) throws Exception {
        ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(index).performLongClick();
        HideAppsTest.settle(home);
        RecyclerView actions = home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view);
        actions.getChildAt(HomeScreenStart.rows(actions).indexOf("Add to category")).performClick();
        HideAppsTest.settle(home);
        RecyclerView sheet = sheet(home);
        List<String> rows = HomeScreenStart.rows(sheet);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(prefix)) {
                sheet.getChildAt(i).performClick();
                HideAppsTest.settle(home);
                return;
            }
        }
        throw new AssertionError(prefix + " not in " + rows);
    }

    private static RecyclerView sheet(HomeActivity home) {
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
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
