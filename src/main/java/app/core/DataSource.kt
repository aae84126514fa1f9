package app.core

/** Loads the data of a launcher item (its details beyond the stored row); see BaseItem.loadData. */
interface DataSource {
    suspend fun resolve(item: BaseItem): Any?
}
