package app.core

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// The home screen's widgets: their host, their rows and adding one.

/** The id of the home screen's app widget host. */
const val HOME_WIDGET_HOST_ID = 1024

/**
 * Gives the binder the home screen's widget host while [activity] lives: the host takes the
 * widgets' updates while the activity is started, and the ids it holds that no placed widget
 * uses are deleted.
 */
internal fun WidgetBinder.attachHost(activity: ComponentActivity): LauncherWidgetHost {
    val host = LauncherWidgetHost(activity, HOME_WIDGET_HOST_ID)
    hostStack.add(WeakReference(host))
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = host.startListening()

        override fun onStop(owner: LifecycleOwner) = host.stopListening()
    })
    activity.lifecycleScope.launch(Dispatchers.IO) {
        runCatching { clearDanglingWidgetIds() }.onFailure { ErrorLogger.log(it) }
    }
    return host
}

/**
 * The home rows of the placed widgets (those of app popups left out). A widget whose id the system no longer knows is reported,
 * its id released and its row deleted, so it is not left placed.
 */
internal fun WidgetBinder.homeRows(repository: ItemRepository): List<LaunchArgs> {
    val manager = AppWidgetManager.getInstance(context)
    val rows = ArrayList<LaunchArgs>()
    for (entry in repository.listNodes()) {
        // A widget of an app's popup is not shown at home, nor one restored from a backup before the system gives its new id.
        if (entry.isPopup || entry.record.flags and 0x100 != 0) continue
        val info = manager.getAppWidgetInfo(entry.widgetId)
        if (info == null) {
            ErrorLogger.log(IllegalStateException("Placed widget ${entry.record.packageName}/${entry.record.className} has no app widget ${entry.widgetId} any more"))
            releaseWidgetId(entry.widgetId)
            repository.removeWidget(entry)
            continue
        }
        rows.add(WidgetItem(entry, info, this))
    }
    return rows
}

/**
 * Lets the user pick one of the installed widget providers in a sheet, then binds the widget,
 * configures it where its provider has a configure screen and places it at home.
 */
internal suspend fun WidgetBinder.pickAndAdd(tracker: ScreenTracker): LinkEntry? {
    val providers = getInstalledProviders(null, true)
    val picked = tracker.fetchState(WidgetPickerAction(providers)).selections.firstOrNull() as? AppWidgetProviderInfo ?: return null
    return try {
        addWidget(picked, false, null, true, null)
    } catch (e: UserCanceledWidgetCreationException) {
        null
    } catch (e: WidgetCreationException) {
        ErrorLogger.log(e)
        null
    }
}

/** The widget picker sheet: the installed widget providers by their labels; the one tapped is picked. */
class WidgetPickerAction(private val providers: List<AppWidgetProviderInfo>) : Action {
    override fun invoke(argument: Any?): Any {
        val sheet = argument as BottomSheetBuilder
        BottomSheetBuilder.setStyle(6, sheet, "widget_picker")
        sheet.setTitle(sheet.context.getText(R.string.pref_custom_widget_add), null)
        for (provider in providers) {
            BottomSheetBuilder.addTileFull(sheet, provider, provider.loadLabel(sheet.context.packageManager), null, null, null, null,
                false, false, null, null, 1020)
        }
        return kotlin.Unit
    }
}
