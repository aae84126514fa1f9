package app.core

/** Work on placed widgets. */
object WidgetActions {
    /** Reloads the placed widget's entry from the store. */
    suspend fun refreshWidget(dispatcher: ItemHolder, entry: LinkEntry): Unit =
        throw IllegalStateException("Widget refresh: what it reloads is not known yet")
}
