package dralalio.launcher.ui;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.DialogManager;
import app.core.EntitlementChecker;
import app.core.NotificationAccessState;
import app.core.ScreenTracker;
import app.core.SelectionSheetScreen;
import app.core.SettingsHolder;
import app.core.SettingsPageAction;
import dralalio.launcher.R;

/** What the tile, weather and widget tests share: the registry's values and letting a screen settle. */
final class TileTests {
    private TileTests() {
    }

    static Object get(Activity activity, Class type) {
        return BindingRegistrar.scopeOf(activity).get(ClassKeys.of(type), null, null);
    }

    /** Shows the home-widget sheet (clock style, calendar, weather, widgets) the way the program builds it. */
    static void openHomeWidgetSheet(HomeActivity home) {
        SettingsHolder settings = new SettingsHolder(home.searchPresenter, null, android.preference.PreferenceManager.getDefaultSharedPreferences(home),
                null, (ScreenTracker) get(home, ScreenTracker.class), null, (DialogManager) get(home, DialogManager.class), null, null,
                (NotificationAccessState) get(home, NotificationAccessState.class), null, null, null, null, null, null, null, null, null,
                null, null);
        settings.context = home;
        settings.entitlements = (EntitlementChecker) get(home, EntitlementChecker.class);
        ((ScreenTracker) get(home, ScreenTracker.class)).showDialog(new SettingsPageAction(settings, 5));
        settle(home);
    }

    /** The rows of the sheet shown over the activity. */
    static RecyclerView sheetList(HomeActivity home) {
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }

    /** Taps the sheet row whose text starts with the given one. */
    static void tapSheetRow(HomeActivity home, String text) {
        RecyclerView list = sheetList(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            HomeScreenStart.collectText(list.getChildAt(i), row);
            if (row.toString().startsWith(text)) {
                list.getChildAt(i).performClick();
                settle(home);
                return;
            }
        }
        throw new AssertionError("No row " + text + " in " + sheetRows(home));
    }

    static List<String> sheetRows(HomeActivity home) {
        RecyclerView list = sheetList(home);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            HomeScreenStart.collectText(list.getChildAt(i), row);
            rows.add(row.toString().trim());
        }
        return rows;
    }

    /** Stores a placed widget of the app's provider with that app widget id, as adding one does. */
    static void storeWidget(Activity activity, String app, int widgetId) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("package_name", app);
        row.put("class_name", app + ".Widget");
        row.put("label", app);
        row.put("normalized_label", app.toLowerCase());
        for (String column : new String[]{"user", "time_stamp", "width", "height", "alignment", "flags"}) {
            row.put(column, 0);
        }
        row.put("widget_id", widgetId);
        ((app.core.ItemRepository) get(activity, app.core.ItemRepository.class)).database.getWritableDatabase().insert("Widget", null, row);
    }

    /** A widget provider of the app, labelled '<app> widget', with a configure screen where one is given. */
    static android.appwidget.AppWidgetProviderInfo provider(String app, android.content.ComponentName configure) {
        android.appwidget.AppWidgetProviderInfo info = new android.appwidget.AppWidgetProviderInfo();
        info.provider = new android.content.ComponentName("org.example." + app, "org.example." + app + ".Widget");
        info.configure = configure;
        info.minHeight = 110;
        info.providerInfo = new android.content.pm.ActivityInfo();
        info.providerInfo.packageName = "org.example." + app;
        info.providerInfo.name = info.provider.getClassName();
        info.providerInfo.nonLocalizedLabel = app + " widget";
        info.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = "org.example." + app;
        info.providerInfo.applicationInfo.uid = android.os.Process.myUid();
        return info;
    }

    /** Lets the screen settle until the condition holds, for up to five seconds of background work. */
    static void waitFor(Activity activity, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            settle(activity);
        }
        settle(activity);
    }

    /** Runs the main looper a while and lays the screen out, as frames would. */
    static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
