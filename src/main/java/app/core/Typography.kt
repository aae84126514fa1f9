package app.core

import android.graphics.Typeface

/** A theme's font: the typeface and how much body text and the clock are scaled. */
class Typography(
    @JvmField val typeface: Typeface,
    @JvmField val bodyScale: Float,
    @JvmField val clockScale: Float,
)
