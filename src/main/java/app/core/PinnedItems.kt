package app.core

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.LauncherApps
import android.os.Bundle
import android.os.UserManager
import dralalio.launcher.widget.WidgetCreationException
import kotlinx.coroutines.CancellationException

/**
 * Places the item an app asked to pin, once the user said OK in the add-to-home dialog. A widget
 * gets a new id of the home widget host, which the request binds as it is accepted, and is stored
 * as a placed widget; a shortcut is accepted (the system pins it for the launcher) and stored in
 * the Shortcut table. A request the system no longer takes places nothing; a failure is logged.
 */
internal suspend fun placePinnedItem(context: Context, request: LauncherApps.PinItemRequest, binder: WidgetBinder) {
    try {
        place(context, request, binder)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e)
    }
}

private suspend fun place(context: Context, request: LauncherApps.PinItemRequest, binder: WidgetBinder) {
    if (request.requestType == LauncherApps.PinItemRequest.REQUEST_TYPE_APPWIDGET) {
        val info = request.getAppWidgetProviderInfo(context) ?: return
        val host = binder.getAppWidgetHost() ?: throw WidgetCreationException(message = "No home widget host")
        val id = host.allocateAppWidgetId()
        if (!request.accept(Bundle().apply { putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, id) })) {
            binder.releaseWidgetId(id)
            return
        }
        binder.requestWidgetBinding(id, info, false)
        return
    }
    val shortcut = request.shortcutInfo ?: return
    if (!request.accept()) return
    val repository = binder.dispatcher as ItemRepository
    val label = shortcut.shortLabel?.toString() ?: ""
    val user = context.getSystemService(UserManager::class.java)!!.getSerialNumberForUser(shortcut.userHandle)
    SaveSyncManager(repository).createEntry(
        IntSource(0, shortcut.`package`, shortcut.activity?.className ?: "", user, shortcut.id, "", "", label, null,
            ItemOptions(TextNormalizer.normalize(label)), "#", 0, null, System.currentTimeMillis(), 0, 0, 0, 0, null,
            shortcut.longLabel?.toString(), 0, null)
    )
    repository.load()
}
