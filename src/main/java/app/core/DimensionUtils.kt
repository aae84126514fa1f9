package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * Reads dimensions and joins texts from resources.
 */
object DimensionUtils {
    @JvmStatic
    fun toPixels(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, resId: Int): Int = context.resources.getDimensionPixelSize(resId)

    @JvmStatic
    fun getPixelOffset(context: Context, resId: Int): Int = context.resources.getDimensionPixelOffset(resId)

    @JvmStatic
    fun getDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)

    @JvmStatic
    fun dimensionFrom(context: Context, resId: Int): Float = context.resources.getDimension(resId)

    /** The dimension as a float, used as the lower bound of a size. */
    @JvmStatic
    fun getMinDimension(context: Context, resId: Int): Float = context.resources.getDimension(resId)

    /** Rounds a size in pixels to whole pixels. */
    @JvmStatic
    fun roundToPixels(context: Context, size: Float): Int = size.roundToInt()

    @JvmStatic
    fun childAt(index: Int, group: ViewGroup): View = group.getChildAt(index)

    /** The registry the program's start built. */
    @JvmStatic
    val koin: Koin
        get() = Koin.getInstance()

    @JvmStatic
    fun koin(): Koin = Koin.getInstance()

    /**
     * Fills the template string separatorRes with two parts (see concatStrings). mask marks the
     * arguments left at their defaults (bit 1 firstRes, bit 2 secondRes, bit 3 first, bit 4
     * second), as the Kotlin form concatStrings takes them.
     */
    @JvmStatic
    fun joinText(context: Context, separatorRes: Int, firstRes: Int, secondRes: Int,
                 first: CharSequence?, second: CharSequence?, mask: Int): CharSequence =
        context.concatStrings(
            separatorRes,
            if (mask and 2 != 0) 0 else firstRes,
            if (mask and 4 != 0) 0 else secondRes,
            if (mask and 8 != 0) null else first,
            if (mask and 16 != 0) null else second,
        )

    @JvmStatic
    fun `joinText$default`(context: Context, separatorRes: Int, firstRes: Int, secondRes: Int,
                           first: CharSequence?, second: CharSequence?, mask: Int): CharSequence =
        joinText(context, separatorRes, firstRes, secondRes, first, second, mask)

    @JvmStatic
    fun formatText(context: Context, separatorRes: Int, firstRes: Int, secondRes: Int,
                   first: CharSequence?, second: CharSequence?, mask: Int): CharSequence =
        joinText(context, separatorRes, firstRes, secondRes, first, second, mask)

    @JvmStatic
    fun concatStrings(context: Context, separatorRes: Int, firstRes: Int, secondRes: Int,
                      first: CharSequence?, second: CharSequence?, mask: Int): CharSequence =
        joinText(context, separatorRes, firstRes, secondRes, first, second, mask)

    @JvmStatic
    fun `weatherSummary$default`(context: Context, separatorRes: Int, firstRes: Int, secondRes: Int,
                                 first: CharSequence?, second: CharSequence?, mask: Int): CharSequence =
        joinText(context, separatorRes, firstRes, secondRes, first, second, mask)
}

/**
 * The template string templateRes (for example "%1$s · %2$s") filled with two parts. A part is
 * the string of its resource id when that is not 0, else the given text, else empty.
 */
fun Context.concatStrings(
    templateRes: Int,
    firstRes: Int = 0,
    secondRes: Int = 0,
    first: CharSequence? = null,
    second: CharSequence? = null,
): CharSequence {
    val a: CharSequence = if (firstRes != 0) getText(firstRes) else first ?: ""
    val b: CharSequence = if (secondRes != 0) getText(secondRes) else second ?: ""
    return getString(templateRes, a, b)
}
