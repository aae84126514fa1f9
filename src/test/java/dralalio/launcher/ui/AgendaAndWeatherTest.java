package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CalendarContract.Instances;
import android.text.format.Time;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionStore;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** The at-a-glance date opens the agenda of today's events; the weather dialogs store their choices and the agenda's weather row follows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AgendaAndWeatherTest {

    /** Two events today in the calendar provider; weather on for a Pro user. */
    @Test
    public void theDateShowsTodaysEventsWithTheWeatherRow() throws Exception {
        Robolectric.setupContentProvider(TodaysCalendar.class, "com.android.calendar");
        HomeActivity home = start(true);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        List<String> rows = agenda(home);
        assertTrue(rows.toString(), rows.contains("Create event") && rows.contains("No weather data"));
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith("Dentist "))
                && rows.stream().anyMatch(row -> row.startsWith("Team lunch ")));
    }

    /** Without calendar access the agenda asks for it: refused, it lists no events; granted, today's events. */
    @Test
    public void theAgendaAsksForCalendarAccess() throws Exception {
        Robolectric.setupContentProvider(TodaysCalendar.class, "com.android.calendar");
        HomeActivity home = start(false);
        assertEquals(List.of("Create event"), agenda(home));
        answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("Create event"), rows());

        agenda(home);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(3, rows().size());
    }

    /** Answers the last permission request, which must be the calendar's. */
    private static void answer(HomeActivity home, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_CALENDAR), List.of(request.requestedPermissions));
        // As Android does on the answer, the next request may go ahead.
        ReflectionHelpers.setField(home, "mHasCurrentPermissionsRequest", false);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        TileTests.settle(home);
    }

    /** The home-widget sheet's Weather row opens the weather dialog: Enable, then the location sheet's 'Automatic', are stored; with weather off the agenda has no weather row. */
    @Test
    public void theWeatherDialogAndLocationSheetStoreTheirChoice() throws Exception {
        HomeActivity home = start(false);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        TileTests.openHomeWidgetSheet(home);
        TileTests.tapSheetRow(home, "Weather forecast");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TileTests.settle(home);
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", false));

        TileTests.openHomeWidgetSheet(home);
        TileTests.tapSheetRow(home, "Weather forecast");
        ShadowDialog.getLatestDialog().findViewById(R.id.weather_location_text_view).performClick();
        TileTests.settle(home);
        TileTests.tapSheetRow(home, "Automatic");
        assertTrue(prefs.getBoolean("dralalio.launcher.key.WEATHER_LOCATION_IS_DYNAMIC", false));
        assertTrue(agenda(home).contains("No weather data"));

        TileTests.openHomeWidgetSheet(home);
        TileTests.tapSheetRow(home, "Weather forecast");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TileTests.settle(home);
        assertFalse(prefs.getBoolean("dralalio.launcher.key.WEATHER_ENABLED", true));
        assertEquals(List.of("Create event"), agenda(home));
    }

    /**
     * For a user without Pro, the agenda's Upgrade to Pro opens the Pro screen, as the launcher's
     * other Pro offers do; the offer of more appointments (one of three, drawn at random) shows its
     * icon on its button.
     */
    @Test
    public void upgradeToProOpensTheProScreen() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "date").commit();
        HomeActivity home = HomeScreenStart.startHome();
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        View offer = null;
        for (int open = 0; open < 40 && offer == null; open++) {
            if (open > 0) ShadowDialog.getLatestDialog().dismiss();
            list.getChildAt(0).findViewById(R.id.date_text_view).performClick();
            TileTests.settle(home);
            RecyclerView agenda = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
            for (int i = 0; i < agenda.getChildCount(); i++) {
                StringBuilder text = new StringBuilder();
                HomeScreenStart.collectText(agenda.getChildAt(i), text);
                if (text.toString().contains(home.getString(R.string.calendar_dialog_promotion_more_appointments))) {
                    offer = agenda.getChildAt(i);
                }
            }
        }
        Bitmap drawn = Bitmap.createBitmap(offer.getWidth(), offer.getHeight(), Bitmap.Config.ARGB_8888);
        offer.draw(new Canvas(drawn));
        View icon = offer.findViewById(R.id.icon_image_view);
        int button = drawn.getPixel(offer.getPaddingStart() / 2, offer.getHeight() / 2);
        assertNotEquals(Integer.toHexString(button), button, drawn.getPixel((icon.getLeft() + icon.getRight()) / 2, offer.getHeight() / 2));
        offer.performClick();
        TileTests.settle(home);
        assertEquals(PurchaseProActivity.class.getName(),
                shadowOf(home.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home screen with the at-a-glance date, for a Pro user or not. */
    private static HomeActivity start(boolean weatherOn) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.edit().putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "date").putBoolean("dralalio.launcher.key.WEATHER_ENABLED", weatherOn).commit();
        HomeActivity home = HomeScreenStart.startHome();
        ((SessionStore) TileTests.get(home, SessionStore.class)).setPurchaseState(new SessionStore.PurchaseState(true));
        return home;
    }

    /** Taps the at-a-glance date and returns the rows of the agenda it shows. */
    private static List<String> agenda(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(0).findViewById(R.id.date_text_view).performClick();
        TileTests.settle(home);
        return rows();
    }

    /** The rows of the agenda showing. */
    private static List<String> rows() {
        RecyclerView agenda = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        List<String> rows = HomeScreenStart.rows(agenda);
        // The day headers (their text follows the locale) and the trailing 'More' are left out.
        rows.removeIf(row -> !row.startsWith("Create") && !row.startsWith("No weather") && !row.startsWith("Dentist")
                && !row.startsWith("Team"));
        return rows;
    }

    /** The calendar provider with two events today, 10:00 to 11:00 and 12:00 to 13:00. */
    public static final class TodaysCalendar extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 10);
            day.set(Calendar.MINUTE, 0);
            long ten = day.getTimeInMillis();
            int julian = Time.getJulianDay(ten, day.getTimeZone().getOffset(ten) / 1000);
            cursor.addRow(new Object[]{1L, "Dentist", ten, ten + 3600000L, julian, julian, 0, 0});
            cursor.addRow(new Object[]{2L, "Team lunch", ten + 7200000L, ten + 10800000L, julian, julian, 0, 0});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
