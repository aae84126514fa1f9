package app.core

/** An at a glance style as themes name it: its id and the type of preview that shows it; the styles list's stored form. */
class GlanceStyleDefinition(@JvmField val id: String, @JvmField val typeId: Int) : SerializedData
