/*
 * Exercises the settings screens reached from the home screen's search. It also holds the shared
 * helpers that the other test classes use to open settings, tap views and read started intents.
 * Every interaction is a click followed by TileTests.settle. A started screen is not launched
 * automatically: its intent is read back from the application's shadow and, where needed, the
 * activity is built explicitly with Robolectric. Rows are addressed by child index, so the indexes
 * used here depend on the row order asserted in the first test.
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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.SelectionSheetScreen;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.settings.SettingsActivity;

/** The settings screens, reached from the home screen through the launcher's own actions found by search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsScreensTest {

    /** Searching 'settings' offers the Settings action, which lists the settings pages; 'pro' offers the upgrade, which opens the purchase screen. */
    @Test
    public void theSettingsAndProActionsOpenTheirScreens() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SettingsActivity settings = openSettings(home);
        // This order fixes the indexes tapped across the tests: 0 Home widget, 1 General, 2
        // Agenda, 4 Help and feedback, 5 Remove the launcher, 6 the search integration.
        assertEquals(List.of("Home widget", "General", "Agenda", "Summary of notifications", "Help and feedback", "Remove the launcher",
                "Sesame search", "Privacy", "Your account", "Themes and looks"),
                HomeScreenStart.rows(settings.list));
        // The 1080 by 1920 size matches the loop bounds hard-coded in drawnPixels, which reads the
        // bottom-right pixel as the background.
        Bitmap screen = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        settings.getWindow().getDecorView().draw(new Canvas(screen));
        // drawnPixels samples every fourth pixel on each axis, which is 270 by 480 = 129,600
        // samples, and more than 200 of them must differ from the corner colour.
        assertTrue("the rows are drawn", drawnPixels(screen) > 200);
        assertEquals(List.of("Upgrade to Pro"), HomeScreenStart.typeIntoSearchBox(home, "pro"));
        // After the search, child 0 of the home list is the single "Upgrade to Pro" row.
        tap(home, homeRow(home));
        // startedBy consumes the intent it returns, so each started screen can be checked only
        // once.
        assertEquals(PurchaseProActivity.class.getName(), startedBy(home).getComponent().getClassName());
    }

    /** Hiding the status bar and the scrollbar stores both and the home screen follows; the Pro-only weather switch opens the purchase screen and stores nothing. */
    @Test
    public void changedSettingsReachTheHomeScreenAndProOnesStayLocked() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SettingsActivity settings = openSettings(home);
        // General's sheet holds the status-bar option at row 2 and the scrollbar option at row 3.
        tap(settings, settings.list.getChildAt(1));
        assertEquals("Hide the status bar", HomeScreenStart.rows(sheet(settings)).get(2));
        tap(settings, sheet(settings).getChildAt(2));
        // General is opened again before its row 3 is tapped.
        tap(settings, settings.list.getChildAt(1));
        tap(settings, sheet(settings).getChildAt(3));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        assertTrue(prefs.getBoolean("dralalio.launcher.key.HIDE_STATUS_BAR", false));
        assertTrue(prefs.getBoolean("dralalio.launcher.key.HIDE_SCROLLBAR_IN_HOME", false));
        // The status-bar check reads the home window's insets, so it shows that the home activity
        // itself reacted, not only that the preference was written.
        assertFalse(ViewCompat.getRootWindowInsets(home.getWindow().getDecorView()).isVisible(WindowInsetsCompat.Type.statusBars()));
        assertFalse(home.recyclerController.scrollbarView.scrollbarEnabled);

        // The back press is settled before the Home widget page at index 0 is tapped.
        settings.getOnBackPressedDispatcher().onBackPressed();
        TileTests.settle(settings);
        tap(settings, settings.list.getChildAt(0));
        assertTrue(HomeScreenStart.rows(sheet(settings)).get(2).startsWith("Weather"));
        tap(settings, sheet(settings).getChildAt(2));
        assertEquals(PurchaseProActivity.class.getName(), startedBy(settings).getComponent().getClassName());
        // contains, rather than getBoolean, shows that no value at all was written, not just that
        // the stored value is false.
        assertFalse(prefs.contains("dralalio.launcher.key.WEATHER_ENABLED"));
    }

    /** The help screen lists its articles; an article opens its help page, and back returns to the settings. */
    @Test
    public void theHelpScreenListsItsArticles() throws Exception {
        SettingsActivity settings = openSettings(HomeScreenStart.startHome());
        // The help list replaces the settings rows in the same activity, so settings.list now
        // holds eight rows and the title changes.
        tap(settings, settings.list.getChildAt(4));
        assertEquals("Help and feedback", settings.getTitle().toString());
        assertEquals(List.of("How to Answers to common questions", "Community Talk with other users", "Pro help Help with the Pro purchase",
                "Feature requests Suggest a new feature", "Bug reports Tell us about a problem", "Something else",
                "Open help page Read the help pages online", "Contact support Write to us by email"), HomeScreenStart.rows(settings.list));
        // Row 0 starts a view intent for its page at once, while row 4 below shows a sheet first.
        tap(settings, settings.list.getChildAt(0));
        Intent page = startedBy(settings);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://help.vendor.example/how-to", page.getDataString());
        // Bug reports, at index 4, shows a sheet whose second entry opens its page.
        tap(settings, settings.list.getChildAt(4));
        assertEquals(List.of("Tell us about a problem", "Open help page"), HomeScreenStart.rows(sheet(settings)));
        tap(settings, sheet(settings).getChildAt(1));
        assertEquals("https://help.vendor.example/bug-reports", startedBy(settings).getDataString());
        // Row 7, Contact support, also shows a sheet; its second entry starts a mailto intent with
        // the row's title as the subject.
        tap(settings, settings.list.getChildAt(7));
        tap(settings, sheet(settings).getChildAt(1));
        Intent mail = startedBy(settings);
        assertEquals("mailto:support@app.example", mail.getDataString());
        assertEquals("Contact support", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // After one back press the sheet is gone and the top list of ten settings rows is back.
        settings.getOnBackPressedDispatcher().onBackPressed();
        TileTests.settle(settings);
        assertNull(settings.sheet);
        assertEquals("Settings", settings.getTitle().toString());
        assertEquals(10, settings.list.getChildCount());
    }

    /** Pro features offer Pro while it is not bought: the calendar filter and the lock screen action show the Pro dialog, whose offer opens the purchase screen. */
    @Test
    public void proFeaturesOfferProWhileUnpaid() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        SettingsActivity settings = openSettings(home);
        // Index 2 is Agenda; row 2 of its sheet is the calendar filter.
        tap(settings, settings.list.getChildAt(2));
        assertEquals("Calendars shown", HomeScreenStart.rows(sheet(settings)).get(2));
        tap(settings, sheet(settings).getChildAt(2));
        pressOffer(settings);
        // The second Pro feature is reached from the home search instead of the settings.
        assertEquals(List.of("Lock screen"), HomeScreenStart.typeIntoSearchBox(home, "lock"));
        tap(home, homeRow(home));
        pressOffer(home);
    }

    /**
     * Reads the latest dialog, not a given one, so the tap just before must have shown the Pro
     * offer, which is recognised by its "Keep disabled" negative button. Its positive button must
     * then start the purchase screen.
     */
    private static void pressOffer(Activity activity) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Keep disabled", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        tap(activity, dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(PurchaseProActivity.class.getName(), startedBy(activity).getComponent().getClassName());
    }

    /** Types 'settings' into the home screen's search box, taps the Settings action and starts the screen it asks for. */
    static SettingsActivity openSettings(HomeActivity home) {
        // Exactly one result is required, so child 0 in homeRow is the Settings action.
        assertEquals(List.of("Settings"), HomeScreenStart.typeIntoSearchBox(home, "settings"));
        tap(home, homeRow(home));
        Intent started = startedBy(home);
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the activity through create, start and resume. The settle that follows runs
        // posted work before callers read the children of list.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        TileTests.settle(settings);
        return settings;
    }

    /** How many pixels differ from the screen's bottom corner, where nothing is drawn. */
    private static int drawnPixels(Bitmap screen) {
        // For the 1080 by 1920 bitmap, pixel (1079, 1919) is the last one; every sample is
        // compared against its colour.
        int background = screen.getPixel(1079, 1919);
        int drawn = 0;
        // The bounds are fixed, so a bitmap smaller than 1080 by 1920 makes getPixel throw. The
        // result counts samples, one pixel in sixteen, not every pixel.
        for (int y = 0; y < 1920; y += 4) {
            for (int x = 0; x < 1080; x += 4) {
                if (screen.getPixel(x, y) != background) drawn++;
            }
        }
        return drawn;
    }

    static View homeRow(HomeActivity home) {
        // getChildAt returns null when the list shows no rows.
        return ((RecyclerView) home.findViewById(R.id.home_recycler_view)).getChildAt(0);
    }

    static Intent startedBy(Activity activity) {
        // Returns and removes the most recently started intent, or null when none is left.
        return shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView sheet(Activity activity) {
        // The casts require a SettingsActivity whose sheet is a SelectionSheetScreen that is
        // currently shown.
        return ((SelectionSheetScreen) ((SettingsActivity) activity).sheet).contentView.findViewById(R.id.recycler_view);
    }

    static void tap(Activity activity, View view) {
        // Settling after each click runs the work the click posted before the caller's next check.
        view.performClick();
        TileTests.settle(activity);
    }
}
