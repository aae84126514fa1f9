package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataOutput;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;

import app.core.ItemRepository;
import app.core.LinkEntry;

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
        BackupAgent agent = Robolectric.buildBackupAgent(Class.forName(home.getApplicationInfo().backupAgentName)
                .asSubclass(BackupAgent.class)).create().get();
        BackupDataOutput output = BackupDataOutputFactory.newInstance();
        agent.onBackup(null, output, null);

        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        repository.database.getWritableDatabase().delete("Widget", null, null);
        BackupDataInputBuilder input = BackupDataInputBuilder.newBuilder();
        ((ShadowBackupDataOutput) Shadow.extract(output)).getEntities().forEach(input::addEntity);
        agent.onRestore(input.build(), 1, null);
        home.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED).setPackage(home.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{5, 6})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{25, 26}));
        TileTests.waitFor(home, () -> !repository.readWidgets().isEmpty() && repository.readWidgets().get(0).widgetId == 25);
        List<String> restored = new ArrayList<>();
        for (LinkEntry widget : repository.readWidgets()) {
            restored.add(widget.record.className + " " + widget.record.label + " " + widget.widgetId);
        }
        assertEquals(List.of("org.example.Maps.Widget org.example.Maps 25", "org.example.Notes.Widget org.example.Notes 26"), restored);
    }
}
