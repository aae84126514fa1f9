package app.core

/**
 * How a theme lays out the home screen: whether labels show, its icon size in percent of the
 * default (iconStyle), and its top padding share, from 0 to 1 (glanceOffset).
 */
class PreviewSettings(
    @JvmField val labelVisibility: LabelVisibility,
    @JvmField val iconStyle: Int,
    @JvmField val glanceOffset: Float,
)
