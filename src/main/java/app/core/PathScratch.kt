package app.core

import android.graphics.PathMeasure

/** Reused working storage of path morphing: the measure, one position and tangent, and the sample points. */
class PathScratch {
    @JvmField val measure = PathMeasure()
    @JvmField val pos = FloatArray(2)
    @JvmField val tan = FloatArray(2)
    /** Grown together with [ys] when a contour needs more points; never shrunk. */
    @JvmField var xs = FloatArray(64)
    @JvmField var ys = FloatArray(64)
}
