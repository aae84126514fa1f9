/*
 * Each test starts home for a returning user, builds a dialog, sheet or waiting call with the
 * program's own classes, settles the main thread and checks the outcome through Robolectric's
 * shadows. The helpers read objects from home's binding scope: the screen tracker, which shows
 * dialogs and reports the current screen, and the hide-apps state; list finds the recycler view of
 * the bottom sheet home shows.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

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
import app.core.CoroutineLauncher;
import app.core.HideAppsState;
import app.core.IconCache;
import app.core.LaunchResult;
import app.core.ScreenTracker;
import app.core.SelectionSheetScreen;
import app.core.SettingsHolder;
import app.core.SettingsPageAction;
import app.core.WeatherLocation;
import app.core.WeatherLocationChooserKt;
import app.core.WeatherPreferences;
import app.core.WeatherSettings2;
import app.core.WidgetHostCallsKt;
import dralalio.launcher.R;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/** The program's dialogs and bottom sheets show over the home screen, and a press or a choice reaches the code that built them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialogsAndSheetsTest {

    /** The hide-apps tip's button opens the hide-apps dialog; its cancel button completes the tip's step and hides nothing. */
    @Test
    public void theHideAppsDialogShowsAndCancelLeavesTheList() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Building and creating this component brings up the tip's dialog; settling runs the
        // queued work so the dialog is up before it is read.
        new ComponentFactory(15).create(null, null);
        TileTests.settle(home);
        // ShadowDialog returns the most recently shown dialog, which must be the hide-apps one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hide apps to keep your app list short", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Hidden apps don't show in your app list or in search. You can unhide them at any time.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Hide apps", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TileTests.settle(home);
        assertFalse(dialog.isShowing());
        // With the dialog gone, the tracker holds no current screen.
        assertNull(tracker(home).getCurrentScreen());
        // The onboarding flag being set means the tip's step counts as done even though nothing
        // was hidden.
        assertTrue(((HideAppsState) get(home, HideAppsState.class)).onboarding.flag);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** The uninstall-launcher sheet comes up and lists its message, two links and a cancel button; its uninstall row asks Android to uninstall the launcher. */
    @Test
    public void theUninstallSheetShowsItsRowsAndUninstalls() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // Only the context is set on the holder; all constructor arguments are null.
        SettingsHolder settings = new SettingsHolder(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null);
        settings.context = home;
        tracker(home).showDialog(new SettingsPageAction(settings, 4));
        TileTests.settle(home);
        // The sheet opens hidden and comes up expanded, its rows wholly on the screen, over the dimmed home.
        SelectionSheetScreen sheet = (SelectionSheetScreen) home.sheet;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.getState());
        // A content bottom equal to the sheet root's height means the rows end at its bottom edge,
        // none cut off.
        assertEquals(sheet.sheetRoot.getHeight(), sheet.contentView.getBottom());
        // Alpha 1 means the scrim over home is fully shown.
        assertEquals(1.0f, sheet.scrimView.getAlpha(), 0.0f);
        assertEquals(Arrays.asList("To uninstall, first choose another home screen app.", "Write to us", "Uninstall", "Cancel"),
                HomeScreenStart.rows(list(home)));
        // Child 2 is the "Uninstall" row, after the message and "Write to us".
        list(home).getChildAt(2).performClick();
        TileTests.settle(home);
        Intent started = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, started.getAction());
        // ACTION_DELETE with a package: URI naming the launcher's own package is the request to
        // uninstall it.
        assertEquals("package:dralalio.launcher", started.getDataString());
        assertNull(home.sheet);
    }

    /** The weather-location sheet marks the stored choice; picking the other one stores it. */
    @Test
    public void theWeatherLocationSheetMarksAndStoresTheChoice() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // Storing false makes the fixed location the stored choice, so the option at row 2 starts
        // checked.
        prefs.edit().putBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false).commit();
        WeatherPreferences weather = new WeatherPreferences(prefs);
        weather.location = new WeatherLocation("Berlin", 52.52, 13.40);
        WeatherSettings2 settings = new WeatherSettings2(weather, null, null);
        // Runs the Kotlin suspend function in home's lifecycle scope; the lambda passes the
        // coroutine's continuation straight through, which is how Java calls a suspending
        // function.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(home), null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                (scope, continuation) -> WeatherLocationChooserKt.chooseLocationMode(settings, tracker(home), continuation), 3);
        TileTests.settle(home);
        RecyclerView list = list(home);
        assertEquals("Automatic Uses your current location", HomeScreenStart.rows(list).get(1));
        assertFalse(((CompoundButton) list.getChildAt(1).findViewById(R.id.compound_button)).isChecked());
        assertTrue(((CompoundButton) list.getChildAt(2).findViewById(R.id.compound_button)).isChecked());
        list.getChildAt(1).performClick();
        TileTests.settle(home);
        // The default false means only a stored true passes.
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false));
        // Picking an option also closes the sheet.
        assertNull(tracker(home).getCurrentScreen());
    }

    /** A screen started for a result (a widget's bind screen) hands its result back to the call that waits for it. */
    @Test
    public void anActivityResultReachesTheCallWaitingForIt() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        Intent bind = new Intent("android.appwidget.action.APPWIDGET_BIND");
        // async returns a Deferred that completes with whatever startConfigure returns for the
        // bind intent.
        Deferred<Object> waiting = CoroutineLauncher.async(LifecycleOwnerKt.getLifecycleScope(home), null, 0, (Function2<CoroutineScope, Continuation<Object>, Object>)
                (scope, continuation) -> WidgetHostCallsKt.startConfigure(new IconCache() { }, bind, 5398, null, continuation), 3);
        TileTests.settle(home);
        Intent data = new Intent().putExtra("appWidgetId", 7);
        // Hands the started intent its result, as if the bind screen had finished with OK and
        // widget id 7.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, data);
        TileTests.settle(home);
        // getCompleted() throws if the Deferred has not completed, so this also checks that the
        // result arrived during the settle.
        assertEquals(Activity.RESULT_OK, ((LaunchResult) waiting.getCompleted()).resultCode);
        assertEquals(7, ((LaunchResult) waiting.getCompleted()).data.getIntExtra("appWidgetId", 0));
    }

    private static Object get(HomeActivity home, Class type) {
        // Looks the instance up in home's binding scope under the key for its class.
        return BindingRegistrar.scopeOf(home).get(ClassKeys.of(type), null, null);
    }

    private static ScreenTracker tracker(HomeActivity home) {
        return (ScreenTracker) get(home, ScreenTracker.class);
    }

    private static RecyclerView list(HomeActivity home) {
        // Fails when home shows no selection sheet.
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }
}
