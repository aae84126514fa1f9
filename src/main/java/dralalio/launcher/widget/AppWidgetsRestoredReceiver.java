package dralalio.launcher.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.ClassKeys;
import app.core.CoroutineLauncher;
import app.core.DatabaseProvider;
import app.core.ItemRepository;
import app.core.Koin;
import app.core.LauncherSuspendTask;
import app.core.WidgetDatabase;

import dralalio.launcher.savesystem.Database;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Told by the system, after the launcher's widgets were restored from a backup, which new app
 * widget ids stand for the old ones; the placed widgets are moved to the new ids.
 */
public final class AppWidgetsRestoredReceiver extends BroadcastReceiver {
    /** The flags a restore's update of the widget database runs with. */
    public static final int FLAGS = 16;

    private Context appContext;

    public final Lazy<WidgetDatabase> widgetDatabase =
            LazyKt.lazy(() -> new WidgetDatabase((Database) new DatabaseProvider(appContext).createDatabase()));

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppWidgetManager.ACTION_APPWIDGET_HOST_RESTORED.equals(intent.getAction())) {
            return;
        }
        int[] oldIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_OLD_IDS);
        int[] newIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        if (oldIds == null || newIds == null) {
            return;
        }
        appContext = context.getApplicationContext();
        PendingResult pendingResult = goAsync();
        CoroutineLauncher.launch(Dispatchers.getIO(), null, null,
                new LauncherSuspendTask(this, oldIds, newIds, null, 8), 2)
                .invokeOnCompletion(cause -> {
                    // The home reads the moved rows again.
                    ((ItemRepository) Koin.getInstance().getRootScope().get(ClassKeys.of(ItemRepository.class), null, null)).load();
                    pendingResult.finish();
                    return kotlin.Unit.INSTANCE;
                });
    }
}
