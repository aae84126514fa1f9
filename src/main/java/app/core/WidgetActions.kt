package app.core

/** Work on placed widgets. */
object WidgetActions {
    /** Reads the placed widgets' entries from the store again; the home list then shows them anew. */
    suspend fun refreshWidget(dispatcher: ItemHolder, entry: LinkEntry) {
        (dispatcher as ItemRepository).load()
    }
}
