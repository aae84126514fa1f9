package dralalio.launcher.backup.widgets

import app.core.BackupBuffer
import app.core.BackupWidget
import app.core.WidgetBinder
import app.core.bindInBackground

/** Backs up the placed widgets through the given writer, reader and store calls. */
internal class WidgetBackup(
    val writer: Any?,
    val reader: Any?,
    val add: Any?,
    val remove: Any?,
    val list: Any?,
    val find: Any?,
    val providers: Any?,
    val binder: WidgetBinder,
) {
    /**
     * Writes each placed widget, by its provider's app and component and its app widget id, to
     * the buffer; after a restore the system's broadcast maps these ids to the new ones.
     */
    suspend fun backup(buffer: Any?): Any? {
        val out = buffer as BackupBuffer
        for (entry in binder.dispatcher.bindInBackground()) {
            out.widgets.add(BackupWidget(entry.record.packageName, entry.record.className, entry.widgetId, entry.record.label, entry.record.heightDp))
        }
        return out
    }
}
