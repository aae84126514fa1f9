/*
 * Installs two widget providers, one with a configure activity, and adds the configurable one
 * through the home-widget sheet. The test plays the system's part: it binds the id carried by the
 * bind intent and answers OK, then answers the configure screen that the SystemWidgetHost shadow
 * starts. It checks that the widget appears in the first home row and is stored in the Widget
 * table. It then stores a row whose id the system never bound and reloads: that id is deleted from
 * the host and the table, and the failure is logged.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Process;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import app.core.ItemRepository;
import dralalio.launcher.R;

/** The home-widget sheet's widgets row: pick a provider, bind, configure, and the widget is placed at home and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class, shadows = AddWidgetTest.SystemWidgetHost.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWidgetTest {

    @Test
    public void aPickedWidgetIsBoundConfiguredPlacedAndStored() throws Exception {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()));
        // Maps has no configure component and Notes has one; only Notes is added to the home
        // screen.
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), TileTests.provider("Maps", null));
        AppWidgetProviderInfo notes = TileTests.provider("Notes", new ComponentName("org.example.Notes", "org.example.Notes.Configure"));
        widgets.addInstalledProvidersForProfile(Process.myUserHandle(), notes);
        HomeActivity home = HomeScreenStart.startHome();

        TileTests.openHomeWidgetSheet(home);
        TileTests.tapSheetRow(home, "Add widget");
        assertTrue(TileTests.sheetRows(home).containsAll(List.of("Maps widget", "Notes widget")));
        TileTests.tapSheetRow(home, "Notes widget");
        // The system's bind screen asks the user, binds the id and answers.
        Intent bind = shadowOf(home).getNextStartedActivityForResult().intent;
        // The extra falls back to -1 when missing; the test binds whatever id the launcher put in.
        int id = bind.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Binding the id is the system's job; the shadow's getAppWidgetInfo call depends on it to
        // find the configure component.
        widgets.addBoundWidget(id, notes);
        shadowOf(home).receiveResult(bind, Activity.RESULT_OK, new Intent());
        // settle lets the launcher handle the bind result before the next started activity is
        // read.
        TileTests.settle(home);
        Intent configure = shadowOf(home).getNextStartedActivityForResult().intent;
        // The configure intent must target the provider's own configure component.
        assertEquals(notes.configure, configure.getComponent());
        shadowOf(home).receiveResult(configure, Activity.RESULT_OK, new Intent());
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        TileTests.waitFor(home, () -> list.getChildAt(0).findViewById(R.id.widget_container) != null);
        // Rows read as "package id"; only the Notes widget is stored.
        assertEquals(List.of("org.example.Notes " + id), storedWidgets(home));
        FrameLayout container = list.getChildAt(0).findViewById(R.id.widget_container);
        assertTrue(container.getChildAt(0) instanceof AppWidgetHostView);

        // A stored widget whose id the system no longer has is reported and its row deleted.
        TileTests.storeWidget(home, "org.example.Gone", 77);
        repository(home).load();
        // Waits until the host has seen deleteAppWidgetId(77) and the table is back to one row.
        TileTests.waitFor(home, () -> SystemWidgetHost.deleted.contains(77) && storedWidgets(home).size() == 1);
        assertEquals(List.of("org.example.Notes " + id), storedWidgets(home));
        // The log entry under tag "Launcher" carries a throwable whose text names the missing id.
        assertTrue(ShadowLog.getLogsForTag("Launcher").stream().anyMatch(log -> String.valueOf(log.throwable).contains("app widget 77")));
    }

    private static ItemRepository repository(HomeActivity home) {
        return (ItemRepository) TileTests.get(home, ItemRepository.class);
    }

    /**
     * Reads every Widget row as "package_name widget_id" and closes the cursor afterwards.
     */
    static List<String> storedWidgets(HomeActivity home) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = repository(home).database.getReadableDatabase().rawQuery("SELECT package_name, widget_id FROM Widget", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getInt(1));
            }
        }
        return rows;
    }

    /** The system's widget host service: a configure screen starts for a result, deleted ids are noted. */
    @Implements(AppWidgetHost.class)
    public static class SystemWidgetHost extends ShadowAppWidgetHost {
        /**
         * Static, so the ids from every host instance go into the one list the test reads.
         */
        static final List<Integer> deleted = new ArrayList<>();

        /**
         * Starts the provider's configure component for a result from the given activity, so the
         * test can answer it with receiveResult; intentFlags is not used.
         */
        @Implementation
        protected void startAppWidgetConfigureActivityForResult(Activity activity, int appWidgetId, int intentFlags, int requestCode,
                Bundle options) {
            // Relies on the id having been bound through addBoundWidget beforehand.
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(activity).getAppWidgetInfo(appWidgetId);
            activity.startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setComponent(info.configure)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), requestCode, options);
        }

        @Implementation
        protected void deleteAppWidgetId(int appWidgetId) {
            // Records the id instead of deleting anything.
            deleted.add(appWidgetId);
        }

        @Implementation
        protected int[] getAppWidgetIds() {
            // This host reports no allocated ids at all.
            return new int[0];
        }
    }
}
