package app.core

/** Loads the data of a launcher item (its details beyond the stored row); see BaseItem.loadData. */
interface DataSource {
    suspend fun resolve(item: BaseItem): Any?

    companion object {
        /** Records the item in store as the one opened last: it moves to the end. */
        @JvmStatic
        fun recordEntry(store: MutableList<Any?>, item: LauncherItem) {
            store.remove(item)
            store.add(item)
        }
    }
}
