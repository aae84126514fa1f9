/*
 * Reaches the usage breaker sheet from the home list. openSheet long-presses the first home item,
 * takes the second popup action to open its category sheet, taps the "Usage breaker" row and
 * returns the rows shown. click taps the first sheet row whose text starts with a prefix, then
 * settles. The helpers read home.sheet, so each step acts on whichever sheet is shown at that
 * moment. Pro is switched on by setting a purchase state on the activity-scoped SessionStore, and
 * the effects are checked in the default shared preferences.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** An app's category sheet opens the usage breaker sheet, whose choice is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UsageBreakerTest {
    /**
     * Key of the on/off choice; it is read with opposite defaults so that only a stored value can
     * pass.
     */
    private static final String ENABLED = "dralalio.launcher.key.USAGE_BREAKER_ENABLED";

    /**
     * Camera's category sheet has a "Usage breaker" button that opens its sheet. Unpaid, the sheet
     * offers Pro and "Keep disabled", which is stored, and choosing leisure apps offers Pro; with Pro,
     * Enable stores the choice, says so, the sheet then offers to keep it enabled or to disable it,
     * and the leisure apps are chosen among the apps.
     */
    @Test
    public void theUsageBreakerSheetStoresItsChoice() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        List<String> rows = openSheet(home);
        // The first two rows are left out, so only the rows from index 2 on are compared.
        assertEquals(Arrays.asList("Choose leisure apps 0 apps selected · Pick the apps you use to pass time. The usage breaker reminds you to take a break in them.", "Not available", "Keep disabled"),
                rows.subList(2, rows.size()));
        click(home, "Choose leisure apps");
        // Unpaid, this row starts the purchase screen instead of the chooser, so the sheet is
        // opened again before the next choice.
        assertEquals(PurchaseProActivity.class.getName(), SettingsScreensTest.startedBy(home).getComponent().getClassName());
        openSheet(home);
        click(home, "Keep disabled");
        // With a default of true, this passes only when false was actually stored.
        assertFalse(prefs.getBoolean(ENABLED, true));
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
        openSheet(home);
        click(home, "Enable");
        // With a default of false, only a stored true passes.
        assertTrue(prefs.getBoolean(ENABLED, false));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Usage breaker for leisure apps enabled", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.dismiss();
        TileTests.settle(home);
        rows = openSheet(home);
        // Here the comparison starts at index 3, not 2.
        assertEquals(Arrays.asList("Keep enabled", "Disable"), rows.subList(3, rows.size()));
        click(home, "Choose leisure apps");
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Okay", "Cancel"), HomeScreenStart.rows(sheet(home)));
    }

    /**
     * With Pro, the leisure apps chooser lists the apps, Camera (whose category sheet opened it)
     * checked: its rows check and uncheck without closing it, and Okay stores the checked ones.
     */
    @Test
    @Config(application = SystemNotifications.Phone.class)
    public void theChooserStoresTheCheckedLeisureApps() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        ((SessionStore) BindingRegistrar.scopeOf(home).get(ClassKeys.of(SessionStore.class), null, null))
                .setPurchaseState(new SessionStore.PurchaseState(true));
        openSheet(home);
        click(home, "Choose leisure apps");
        // Camera starts checked, so this tap unchecks it while the next two check Maps and Notes,
        // giving the set stored below.
        click(home, "Camera");
        click(home, "Maps");
        click(home, "Notes");
        // The rows are unchanged after three taps, which shows the chooser stayed open.
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Okay", "Cancel"), HomeScreenStart.rows(sheet(home)));
        click(home, "Okay");
        assertEquals(new HashSet<>(Arrays.asList("org.example.maps", "org.example.notes")),
                PreferenceManager.getDefaultSharedPreferences(home).getStringSet("dralalio.launcher.key.USAGE_BREAKER_APPS", null));
    }

    private static List<String> openSheet(HomeActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        // Long-pressing the first home item opens its popup; the action at index 1 leads to that
        // item's category sheet.
        list.getChildAt(0).performLongClick();
        TileTests.settle(home);
        RecyclerView actions = home.findViewById(R.id.popup_dialog_view).findViewById(R.id.recycler_view);
        actions.getChildAt(1).performClick();
        TileTests.settle(home);
        click(home, "Usage breaker");
        return HomeScreenStart.rows(sheet(home));
    }

    private static RecyclerView sheet(HomeActivity home) {
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }

    private static void click(HomeActivity home, String prefix) throws Exception {
        RecyclerView list = sheet(home);
        List<String> rows = HomeScreenStart.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(prefix)) {
                list.getChildAt(i).performClick();
                TileTests.settle(home);
                return;
            }
        }
        // The message lists the rows present, so a missing prefix is easy to spot.
        throw new AssertionError(prefix + " not in " + rows);
    }
}
