package app.core

/** Loads the data of a launcher item (its details beyond the stored row); see BaseItem.loadData. */
interface DataSource {
    suspend fun resolve(item: BaseItem): Any?

    companion object {
        /**
         * The data of the recently installed apps action: the apps installed within maxAgeMs, at
         * most limit of them (defaults: bits of the arguments left out). The source resolves no
         * list of apps and nothing reads the data, so it is an empty result.
         */
        @JvmStatic
        fun fetch(source: DataSource, maxAgeMs: Long, limit: Int, filter: Any?, continuation: Any?, defaults: Int): Any? =
            LoadResult()

        /** Records the item in store as the one opened last: it moves to the end. */
        @JvmStatic
        fun recordEntry(store: MutableList<Any?>, item: LauncherItem) {
            store.remove(item)
            store.add(item)
        }
    }
}
