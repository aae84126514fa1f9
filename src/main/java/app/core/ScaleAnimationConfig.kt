package app.core

import androidx.compose.animation.core.DecayAnimationSpec

/** How a fling slows down: model is the decay it follows. */
class ScaleAnimationConfig(@JvmField val model: DecayAnimationSpec<Float>)
