package app.core

import android.app.WallpaperColors
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import dralalio.launcher.theming.color_palette.ColorPalette
import java.io.File

/** Loads the image, trying up to attempts times; allowHardware false gives a bitmap that can be drawn on. */
suspend fun loadWallpaperImage(context: Context, image: WallpaperImage, attempts: Int, allowHardware: Boolean): ImageLoadResult {
    val request = ImageRequest.Builder(context).data(image.imageUrl).allowHardware(allowHardware).build()
    var failure: Throwable = IllegalStateException("No attempt made")
    repeat(attempts) {
        when (val result = SingletonImageLoader.get(context).execute(request)) {
            is SuccessResult -> return ImageLoadResult.Loaded(result.image)
            is ErrorResult -> failure = result.throwable
        }
    }
    return ImageLoadResult.Failed(failure)
}

fun drawableOf(image: Image, resources: Resources): Drawable = image.asDrawable(resources)

fun wallpaperColorsOf(bitmap: Bitmap): WallpaperColors = WallpaperColors.fromBitmap(bitmap)

/** The light palette seeded by the wallpaper's primary colour. */
fun colorPaletteOf(colors: WallpaperColors): ColorPalette =
    ColorPalette.Companion.createPalette(colors.primaryColor.toArgb(), false)

/** Writes the bitmap to the file as PNG; a failure comes back as UserWallpaperCreationFailed. */
fun writeWallpaperBitmap(bitmap: Bitmap, file: File): Result<Unit> = runCatching {
    file.outputStream().use { out ->
        check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) { "The wallpaper could not be encoded" }
    }
    Unit
}.recoverCatching {
    file.delete()
    throw dralalio.launcher.theming.wallpaper.WallpaperException.FileError.UserWallpaperCreationFailed(it)
}
