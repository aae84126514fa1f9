package dralalio.launcher.icon

/**
 * The shape app icons are masked to. [kind] is the stored id and the option key; the serial names
 * follow the entry order.
 */
enum class IconShape(@JvmField val kind: Int) {
    CIRCLE(0),
    SQUIRCLE(1),
    ROUNDED_SQUARE(2);

    val key: Int
        get() = kind

    companion object {
        @JvmField
        val DEFAULT: IconShape = CIRCLE

        fun getDefault(): IconShape = DEFAULT

        @JvmStatic
        fun defaultShape(): IconShape = DEFAULT

        /** The shape stored under [id], or null for an unknown id. */
        @JvmStatic
        fun fromId(id: Int): IconShape? = entries.firstOrNull { it.kind == id }
    }
}
