package app.core

/** The at a glance styles themes can use. */
class GlanceStyleCatalog(private val definitions: List<GlanceStyleDefinition>) {
    fun find(id: String): GlanceStyleDefinition? = definitions.firstOrNull { it.id == id }
}
