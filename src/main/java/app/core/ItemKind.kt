package app.core

/** The kind a purchase scope classifies an item as. */
enum class ItemKind {
    CATEGORY,
}

/** The kind of the item: CATEGORY is the only kind there is, so every item is one. */
fun PurchaseScope.classify(item: BaseItem): ItemKind = ItemKind.CATEGORY
