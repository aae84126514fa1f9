package dralalio.launcher.backup.widgets

import app.core.WidgetBinder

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
    suspend fun backup(buffer: Any?): Any? =
        throw IllegalStateException("Widget backup: its format is not known yet")
}
