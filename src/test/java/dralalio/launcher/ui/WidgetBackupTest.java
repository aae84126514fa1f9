package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.BackupBuffer;
import app.core.BackupWidget;
import app.core.ItemRepository;
import app.core.WidgetBinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A backup writes the placed widgets; after a restore, the system's broadcast moves them to their new ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetBackupTest {

    @Test
    public void theBackupHoldsThePlacedWidgetsAndARestoreMovesThemToTheirNewIds() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        TileTests.storeWidget(home, "org.example.Maps", 5);
        TileTests.storeWidget(home, "org.example.Notes", 6);
        WidgetBinder binder = (WidgetBinder) TileTests.get(home, WidgetBinder.class);
        BackupBuffer buffer = new BackupBuffer();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> binder.getWidgetBackup().backup(buffer, continuation));
        List<String> written = new ArrayList<>();
        for (BackupWidget widget : buffer.widgets) {
            written.add(widget.className + " " + widget.widgetId);
        }
        assertEquals(List.of("org.example.Maps.Widget 5", "org.example.Notes.Widget 6"), written);

        home.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED).setPackage(home.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS, new int[]{5, 6})
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{25, 26}));
        ItemRepository repository = (ItemRepository) TileTests.get(home, ItemRepository.class);
        TileTests.waitFor(home, () -> repository.readWidgets().get(0).widgetId == 25);
        assertEquals(List.of(25, 26), List.of(repository.readWidgets().get(0).widgetId, repository.readWidgets().get(1).widgetId));
    }
}
