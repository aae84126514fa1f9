/*
 * Inserts two widget rows with ids 5 and 6 and flags 256 (0x100), sends the host-restored
 * broadcast mapping 5 to 15 and 7 to 17, and polls a WidgetDatabase until the ids are 6 and 15.
 * Row 5 moves, and row 6 stays because the broadcast doesn't name it. The id 17 never appears
 * because no row had 7.
 */
package dralalio.launcher.widget;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.DatabaseProvider;
import app.core.WidgetDatabase;
import dralalio.launcher.savesystem.Database;

/** The system's broadcast after a backup restore gives the placed widgets, pending restoration (0x100), their new ids. */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetsRestoredReceiverTest {

    @Test
    public void aRestoreMovesOnlyThePlacedWidgetsToTheirNewIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Database database = (Database) new DatabaseProvider(context).createDatabase();
        for (int widgetId : new int[] {5, 6}) {
            // Each row's id and widget_id get the same value through the bound arguments.
            database.getWritableDatabase().execSQL("INSERT INTO Widget (id, package_name, class_name, user, time_stamp,"
                    + " widget_id, width, height, alignment, label, normalized_label, flags)"
                    + " VALUES (?, 'a.b', 'a.b.W', 0, 0, ?, 1, 1, 0, 'W', 'w', 256)", new Object[] {widgetId, widgetId});
        }
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED)
                .setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[] {5, 7})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {15, 17}));
        WidgetDatabase widgets = new WidgetDatabase(database);
        List<Integer> expected = Arrays.asList(6, 15);
        // Up to 100 rounds, about two seconds; the ids are compared sorted since their order is
        // not under test.
        for (int i = 0; i < 100 && !sorted(widgets.getWidgets()).equals(expected); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(expected, sorted(widgets.getWidgets()));
    }

    private static List<Integer> sorted(List<Integer> ids) {
        // A null comparator sorts in natural order, in place, so the list that getWidgets returns
        // must be mutable.
        ids.sort(null);
        return ids;
    }
}
