package app.core

/** The kind a purchase scope classifies an item as. */
enum class ItemKind {
    CATEGORY,
}

/** The kind of the item; the rule that classifies items is not known. */
fun PurchaseScope.classify(item: BaseItem): ItemKind =
    throw IllegalStateException("classification of items not known yet")
