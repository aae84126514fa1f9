/*
 * Stores widgets, runs the manifest's backup agent to back them up, empties the Widget table, and
 * restores from the captured entities. It then plays the system's host-restored broadcast through
 * moveOnTheSystem, which binds new ids in the shadow AppWidgetManager and maps old ids 5 and 6 to
 * them. NewDevice.restore writes a widgets backup entity by hand for tests that start with nothing
 * stored, and shownWidgets reads the ids back from the home list's rows. One test checks the JSON
 * that a widget record is written as.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataOutput;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowBackupDataOutput;

import app.core.ActionDispatcher7;
import app.core.ItemRepository;
import app.core.LinkEntry;
import dralalio.launcher.R;
import dralalio.launcher.backup.widgets.WidgetBackupAgent;

/** Android's backup of the placed widgets, restored on a device with none, then the system's broadcast moves them to their new ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetBackupTest {

    @Test
    public void aBackupThenARestoreGivesThePlacedWidgetsBackUnderTheirNewIds() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        TileTests.storeWidget(home, "org.example.Maps", 5);
        TileTests.storeWidget(home, "org.example.Notes", 6);
        // The agent class comes from the manifest's backupAgentName, so the test covers whichever
        // agent the app declares.
        BackupAgent agent = Robolectric.buildBackupAgent(Class.forName(home.getApplicationInfo().backupAgentName)
                .asSubclass(BackupAgent.class)).create().get();
        BackupDataOutput output = BackupDataOutputFactory.newInstance();
        agent.onBackup(null, output, null);

        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        // Deleting every Widget row makes this a device with no widgets, while the captured backup
        // keeps them.
        repository.database.getWritableDatabase().delete("Widget", null, null);
        BackupDataInputBuilder input = BackupDataInputBuilder.newBuilder();
        ((ShadowBackupDataOutput) Shadow.extract(output)).getEntities().forEach(input::addEntity);
        agent.onRestore(input.build(), 1, null);
        moveOnTheSystem(home, 25, 26);
        // The first widget's id reaching 25 shows the broadcast has been handled, not only the
        // restore.
        TileTests.waitFor(home, () -> !repository.readWidgets().isEmpty() && repository.readWidgets().get(0).widgetId == 25);
        List<String> restored = new ArrayList<>();
        for (LinkEntry widget : repository.readWidgets()) {
            restored.add(widget.record.className + " " + widget.record.label + " " + widget.widgetId);
        }
        assertEquals(List.of("org.example.Maps.Widget org.example.Maps 25", "org.example.Notes.Widget org.example.Notes 26"), restored);
    }

    @Test
    public void aPlacedWidgetsRecordWritesItsFieldsAsJson() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        TileTests.storeWidget(home, "org.example.Maps", 5);
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        LinkEntry widget = repository.readWidgets().get(0);
        // The assertions below read this flags value back as pendingRestoration true with two
        // restore-failure reasons.
        widget.record.flags = 0x105;
        org.json.JSONObject json = new org.json.JSONObject((String) new ActionDispatcher7(26).invoke(widget.record));
        assertEquals("org.example.Maps.Widget", json.getString("className"));
        assertEquals(5, json.getInt("widgetId"));
        assertEquals(true, json.getBoolean("pendingRestoration"));
        assertEquals("appNotInstalled, needsManualConfiguration", json.getString("restoreFailedReasons"));
    }

    @Test
    @Config(application = NewDevice.class)
    public void aNewDeviceShowsTheRestoredWidgetsUnderTheirNewIdsAlsoWhenTheyOverlapTheOldOnes() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        // The new ids overlap the old ones: Maps moves from 5 to 6 and Notes from 6 to 7. The
        // expected [6, 7] therefore needs each old id moved once; moving Maps' new 6 again would
        // show 7 twice.
        moveOnTheSystem(home, 6, 7);
        assertEquals(List.of(6, 7), shownWidgets(home));
    }

    @Test
    @Config(application = FirstLaunchTest.NewUser.class)
    public void aNewUsersFirstStartShowsTheWidgetsRestoredDuringItsStepsUnderTheirNewIds() throws Exception {
        // The activity is built directly so the first-launch steps can be pressed one at a time,
        // with the restore arriving between two of them.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Your home screen", FirstLaunchTest.pressContinue(home));
        NewDevice.restore();
        assertEquals("Features", FirstLaunchTest.pressContinue(home));
        moveOnTheSystem(home, 25, 26);
        assertEquals(List.of(25, 26), shownWidgets(home));
    }

    /** The ids of the widgets the home list shows, once it shows two (or after five seconds). */
    private static List<Integer> shownWidgets(HomeActivity home) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        List<Integer> shown = new ArrayList<>();
        TileTests.waitFor(home, () -> {
            // Cleared on each poll, so only the latest pass over the rows counts.
            shown.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows without a widget container are skipped; the container's first child is the
                // host view.
                ViewGroup container = list.getChildAt(i).findViewById(R.id.widget_container);
                if (container != null) {
                    shown.add(((AppWidgetHostView) container.getChildAt(0)).getAppWidgetId());
                }
            }
            return shown.size() == 2;
        });
        return shown;
    }

    /** A new device: as the program first starts, Android restores a backup of two placed widgets (old ids 5 and 6). */
    public static class NewDevice extends HomeScreenStart.ReturningUser {
        @Override
        public void onCreate() {
            super.onCreate();
            restore();
        }

        static void restore() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                DataOutputStream out = new DataOutputStream(bytes);
                // The entity's bytes are a count, then for each widget its package and class
                // names, old id, label and one further int.
                out.writeInt(2);
                for (String app : new String[]{"Maps", "Notes"}) {
                    out.writeUTF("org.example." + app);
                    out.writeUTF("org.example." + app + ".Widget");
                    // Maps takes old id 5 and Notes takes 6, the old ids that moveOnTheSystem
                    // sends.
                    out.writeInt(app.equals("Maps") ? 5 : 6);
                    out.writeUTF(app);
                    out.writeInt(110);
                }
                // The WidgetBackupAgent is built directly and handed one entity under the key
                // "widgets" with app version 1.
                Robolectric.buildBackupAgent(WidgetBackupAgent.class).create().get()
                        .onRestore(BackupDataInputBuilder.newBuilder().addEntity(BackupDataEntity.create("widgets", bytes.toByteArray())).build(), 1, null);
            } catch (IOException e) {
                // An IOException is turned into an AssertionError so it fails the test instead of
                // being declared.
                throw new AssertionError(e);
            }
        }
    }

    /** The system binds the restored widgets under new ids and tells the host which old ones (5, 6) they stand for. */
    private static void moveOnTheSystem(HomeActivity home, int maps, int notes) {
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(home));
        // The new ids are bound before the broadcast is sent; the first argument goes with old id
        // 5 (Maps), the second with 6 (Notes).
        widgets.addBoundWidget(maps, TileTests.provider("Maps", null));
        widgets.addBoundWidget(notes, TileTests.provider("Notes", null));
        home.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED).setPackage(home.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{5, 6})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{maps, notes}));
    }
}
