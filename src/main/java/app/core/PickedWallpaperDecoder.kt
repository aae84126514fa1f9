/*
 * Opens the picked image's content uri twice, once to decode the bitmap and once to read its EXIF
 * data, and hands both to the palette builder; an unopenable or undecodable image ends in an
 * IOException.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.IOException

/** Decodes an image the user picked, turned as its EXIF orientation says. */
class PickedWallpaperDecoder(private val context: Context) {
    fun decode(source: WallpaperSource2.Picked): PaletteResult {
        val uri = Uri.parse(source.uri)
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Can't decode $uri")
        // A second stream is needed because the first was consumed and closed by the decode; if
        // this one can't be opened, null metadata is passed on instead of failing.
        val exif = resolver.openInputStream(uri)?.use { ExifInterface(it) }
        return UserWallpaperViewModel.buildPaletteBitmap(bitmap, ImageMetadata(exif))
    }
}
