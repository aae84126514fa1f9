package app.core

/**
 * An entry of the icon pack list, shown under its label; packageName is set for an installed pack.
 * Two entries of one kind with the same package and label are the same pack (the loader's set
 * keeps a pack that answers several theme actions once).
 */
open class IconPack(
    val packageName: String?,
    val label: String,
) {
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as IconPack).packageName == packageName && other.label == label

    override fun hashCode(): Int = 31 * (packageName?.hashCode() ?: 0) + label.hashCode()
}
