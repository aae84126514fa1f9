/*
 * Parses vector-drawable XML into cached lists of typed paths, renders them as animated bitmaps,
 * and deforms paths with seeded noise. loadAnimation resolves a style and draws a seed, then looks
 * up parsed data in ResourceMatcher.cache by resource id, parsing only on a miss. It wraps that
 * data in an IconAnimation, which holds this loader, and passes it to scheduler.renderBitmap.
 * morphPath draws from the PathScratch buffers and writes into the single outputPath, so callers
 * must use or copy its result before calling it again.
 */
package app.core

import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import dralalio.launcher.R
import org.xmlpull.v1.XmlPullParser
import java.util.Random
import kotlin.math.hypot
import kotlin.math.roundToInt

class AnimatedIconLoader(
    context: Context,
    val source: IconSource,
) : IconAnimator {
    val resourceLoader = ResourceMatcher(context.resources)

    val pathScratch = PathScratch()

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    val matrix = Matrix()
    val tempPath = Path()
    val outputPath = Path() // Used for morphed paths
    val rect = RectF()

    val scheduler = TaggedHolder()

    override suspend fun loadAnimation(
        resId: Int,
        action: Action,
        size: Int,
        random: Random,
    ): AnimationResult {
        val style = source.resolveStyle(action)
        // The seed is drawn before the cache lookup, so the Random advances exactly once per call
        // whether or not the data was cached.
        val nextLong = random.nextLong()

        // On a hit, the XML is not reopened; on a miss, every "path" element is read once and the
        // result is stored under resId.
        return (ResourceMatcher.cache[resId] as PathData?)
            .let { cachedData ->
                cachedData ?: run {
                    val pathsWithType = mutableListOf<TypedPath>()
                    val parser = resourceLoader.resources.getXml(resId)

                    try {
                        while (parser.next() != XmlPullParser.END_DOCUMENT) {
                            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "path") {
                                val strokeAttr = "strokeColor"
                                val fillAttr = "fillColor"
                                // Both colors are read from the standard Android namespace, and
                                // either may be null when the element lacks that attribute.
                                val strokeColorStr = parser.getAttributeValue("http://schemas.android.com/apk/res/android", strokeAttr)
                                val fillColorStr = parser.getAttributeValue("http://schemas.android.com/apk/res/android", fillAttr)

                                // 3 = stroke, 2 = foreground fill, 1 = background fill
                                val type = when {
                                    ResourceMatcher.matches(strokeColorStr, R.attr.AnyconsStrokeColor, "AnyconsStrokeColor") -> 3
                                    ResourceMatcher.matches(fillColorStr, R.attr.AnyconsFgFillColor, "AnyconsFgFillColor") -> 2
                                    ResourceMatcher.matches(fillColorStr, R.attr.AnyconsBgFillColor, "AnyconsBgFillColor") -> 1
                                    else -> null
                                }

                                // Paths with no recognised color or no pathData are dropped, so a
                                // resource with none still yields an empty PathData.
                                if(type != null) {
                                    val dataStr = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData")
                                    if(dataStr != null) {
                                        val path = dataStr.parsePath()
                                        pathsWithType.add(TypedPath(path, type))
                                    }
                                }
                            }
                        }
                    } finally {
                        // The parser is closed even if parsePath throws, and in that case nothing
                        // is cached for resId.
                        parser.close()
                    }

                    val data = PathData(pathsWithType)
                    ResourceMatcher.cache[resId] = data
                    data
                }
            }.let { cachedData ->
                val scale = size / 24f
                val icon = IconAnimation(this, style, scale, size, nextLong, cachedData)

                with(scheduler) {
                    val x = renderBitmap(size, icon)
                    AnimationResult(
                        bitmap = x,
                        isDynamic = true
                    )
                }
            }
    }

    /**
     * Displaces every contour of [path] along its normals by seeded noise and
     * smooths the result; returns the shared [outputPath].
     */
    fun morphPath(
        path: Path,
        seed: Long,
        t: Float,
    ): Path {
        // Reset output path instead of creating new one
        outputPath.rewind()

        // With t = 2, points move at most 0.5 units times the ease value, samples are 1 unit
        // apart, and noise coordinates are scaled by about 0.0714.
        val extension = t * .25f
        val sampleSpacing = 0.5f * t
        val easeScale = 1.0 / (7f * t)

        // Reuse PathMeasure from scratch
        val measure = pathScratch.measure
        measure.setPath(path, false)

        // Reuse arrays from scratch
        val pos = pathScratch.pos
        val tan = pathScratch.tan

        do {
            val length = measure.length
            // Inside do-while, continue jumps to nextContour, so an empty contour is skipped
            // rather than ending the loop.
            if (length <= 0f) continue

            // Short contour: copied unchanged
            if (length < sampleSpacing * 4) {
                // Contours shorter than four sample spacings are copied with their own moveTo and
                // left undeformed.
                measure.getSegment(0f, length, outputPath, true)
                continue
            }

            val closed = measure.isClosed
            // For example, a contour 30 units long at spacing 1 gives 30 samples, and the count is
            // clamped to 4..256.
            val sampleCount = (length / sampleSpacing).roundToInt().coerceIn(4, 256)
            // An open contour needs an extra sample at its full length, while a closed one wraps
            // back to its start.
            val pointCount = if (closed) sampleCount else sampleCount + 1

            // Reuse or resize point arrays if needed
            var xs = pathScratch.xs
            var ys = pathScratch.ys
            // The arrays only grow and are replaced as a pair, so xs and ys always have the same
            // length.
            if (xs.size < pointCount) {
                xs = FloatArray(pointCount)
                ys = FloatArray(pointCount)
                pathScratch.xs = xs
                pathScratch.ys = ys
            }

            // Compute sample points
            for (i in 0 until pointCount) {
                measure.getPosTan(length * i / sampleCount, pos, tan)

                val dx = tan[0]
                val dy = tan[1]
                val tangentLen = hypot(dx.toDouble(), dy.toDouble()).toFloat()
                // The tangent rotated by 90 degrees and made unit length gives the normal, and a
                // zero tangent leaves the point in place.
                val (nx, ny) = if (tangentLen > 0f) {
                    -dy / tangentLen to dx / tangentLen
                } else 0f to 0f

                // Noise is sampled at the point's undisplaced position, so nearby points get
                // similar offsets.
                val offset = ease(pos[0] * easeScale, pos[1] * easeScale, seed) * extension

                xs[i] = pos[0] + nx * offset
                ys[i] = pos[1] + ny * offset
            }

            // Generate smooth curve
            if (!closed) {
                // Open path
                outputPath.moveTo(xs[0], ys[0])
                // Each inner sample is a control point and each midpoint is an endpoint, and the
                // final lineTo lands exactly on the last sample.
                for (i in 1 until pointCount - 1) {
                    val cx = xs[i]
                    val cy = ys[i]
                    val ex = (cx + xs[i + 1]) * 0.5f
                    val ey = (cy + ys[i + 1]) * 0.5f
                    outputPath.quadTo(cx, cy, ex, ey)
                }
                outputPath.lineTo(xs[pointCount - 1], ys[pointCount - 1])
            } else {
                // Closed path
                val startX = (xs[0] + xs[1]) * 0.5f
                val startY = (ys[0] + ys[1]) * 0.5f
                outputPath.moveTo(startX, startY)

                for (i in 1..pointCount) {
                    val idx = i % pointCount
                    val nextIdx = (i + 1) % pointCount
                    val cx = xs[idx]
                    val cy = ys[idx]
                    val ex = (cx + xs[nextIdx]) * 0.5f
                    val ey = (cy + ys[nextIdx]) * 0.5f
                    outputPath.quadTo(cx, cy, ex, ey)
                }
                outputPath.close()
            }
        } while (measure.nextContour())

        // The same Path object comes back on every call, reset by rewind at the start.
        return outputPath
    }

    companion object
}
