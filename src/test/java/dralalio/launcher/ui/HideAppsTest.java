/*
 * Drives the hide-apps picker on a started home screen. `openPicker` leaves the picker sheet open,
 * and the tests click its rows by position. They then check which apps remain in the home list.
 * After a confirmed choice, the test reads the `HideAppsState` bound in the activity's scope.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.ComponentFactory;
import app.core.HideAppsState;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;

/** The hide-apps tip's button: the intro's hide-apps button lists the apps, and the checked ones leave the home list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HideAppsTest {

    @Test
    public void choosingTwoAppsHidesThem() throws Exception {
        // On return, the home holds the picker sheet that `list` reads.
        HomeActivity home = openPicker();
        RecyclerView list = list(home);
        // The picker shows the three apps in label order, then its two action rows.
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Hide apps", "Cancel"), HomeScreenStart.rows(list));
        // Children 0 and 2 are Camera and Notes, which checks them; child 3 is the Hide apps row
        // that applies the choice.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        // The home list drops the hidden rows asynchronously, so the test waits for exactly one
        // row before asserting which one is left.
        TileTests.waitFor(home, () -> HomeScreenStart.rows(home).size() == 1);
        assertEquals(Arrays.asList("Maps"), HomeScreenStart.rows(home));
        // Once the choice is applied, the state shows the onboarding flag set and the selection
        // emptied.
        HideAppsState state = (HideAppsState) BindingRegistrar.scopeOf(home).get(ClassKeys.of(HideAppsState.class), null, null);
        assertTrue(state.onboarding.flag);
        assertTrue(state.selection.selected.items.isEmpty());
    }

    @Test
    public void cancellingHidesNothing() throws Exception {
        HomeActivity home = openPicker();
        RecyclerView list = list(home);
        // Maps is checked first; Cancel at index 4 must then discard that check, so all three apps
        // stay.
        list.getChildAt(1).performClick();
        list.getChildAt(4).performClick();
        TileTests.settle(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** Starts the home screen, presses the hide-apps tip's button and the intro's hide-apps button. */
    private static HomeActivity openPicker() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Stands for the tip button's press. Settling lets the intro dialog it opens appear, so
        // the latest dialog can be taken as that intro.
        new ComponentFactory(15).create(null, null);
        TileTests.settle(home);
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.settle(home);
        return home;
    }

    private static RecyclerView list(HomeActivity home) {
        // The picker rows live in the recycler view inside the sheet that the activity currently
        // holds.
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }

}
