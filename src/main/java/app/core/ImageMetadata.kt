package app.core

import androidx.exifinterface.media.ExifInterface

/** The EXIF data of an image, if it has any. */
class ImageMetadata(private val exif: ExifInterface?) {
    fun orientation(default: Int): Int =
        exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, default) ?: default
}
