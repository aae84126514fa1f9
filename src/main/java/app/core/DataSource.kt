package app.core

/** Loads the data of a launcher item (its details beyond the stored row); see BaseItem.loadData. */
interface DataSource {
    suspend fun resolve(item: BaseItem): Any?

    companion object {
        /**
         * The apps installed within maxAgeMs, at most limit of them (defaults: bits of the
         * arguments left out); how source yields them is not known yet.
         */
        @JvmStatic
        fun fetch(source: DataSource, maxAgeMs: Long, limit: Int, filter: Any?, continuation: Any?, defaults: Int): Any? =
            throw IllegalStateException("DataSource.fetch not known yet")

        /** Records the item in store as the one opened last: it moves to the end. */
        @JvmStatic
        fun recordEntry(store: MutableList<Any?>, item: LauncherItem) {
            store.remove(item)
            store.add(item)
        }
    }
}
