package app.core

/** The at a glance styles themes can use; the styles screen lists them (a StyleSource). */
class GlanceStyleCatalog(private val definitions: List<GlanceStyleDefinition>) : StyleSource {
    fun find(id: String): GlanceStyleDefinition? = definitions.firstOrNull { it.id == id }

    override fun getStyles(): List<Any?> = definitions

    companion object {
        /** One style for each at a glance tile that TileFactory builds, by the view type that shows it. */
        @JvmField
        val DEFAULT = GlanceStyleCatalog(
            listOf(
                GlanceStyleDefinition("clock", 41),
                GlanceStyleDefinition("analog_clock", 70),
                GlanceStyleDefinition("flip_clock", 76),
                GlanceStyleDefinition("horizontal_clock", 73),
                GlanceStyleDefinition("overlap_clock", 71),
                GlanceStyleDefinition("custom_clock", 77),
                GlanceStyleDefinition("date", 72),
                GlanceStyleDefinition("weather", 74),
                GlanceStyleDefinition("next_event", 75),
                GlanceStyleDefinition("no_clock", 78),
            )
        )
    }
}
