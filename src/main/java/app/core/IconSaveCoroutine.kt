/*
 * Loads the stored icons, decodes each one's bytes into a bitmap and saves it as a PNG in a
 * time-stamped subfolder under Pictures/AppIcons/. Each save runs on Dispatchers.IO, and the
 * result reports how many icons were saved and how many were skipped.
 */
package app.core

import android.content.Context
import android.graphics.BitmapFactory
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconSaveCoroutine(
    val iconSource: IconRepository,
    val appContext: Context
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val icons = iconSource.store.loadIcons()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US)
        // The timestamp goes down to the second, so runs within the same second share one folder.
        val subFolder = PathBuilder.join("Pictures/AppIcons/", dateFormat.format(System.currentTimeMillis()))
        val debugFlag = ConfigFlags.enabled
        val saved = EntryHolder()
        val skipped = EntryHolder()

        for (icon in icons) {
            val bytes = icon.bytes
            if (bytes.isEmpty()) {
                skipped.value++
                continue
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            // decodeByteArray returns null for bytes it cannot decode as an image.
            if (bitmap == null) {
                skipped.value++
                continue
            }
            // An exception from the save leaves invoke after the bitmap is recycled, so no
            // SaveResult is returned.
            try {
                val safeName = IconRepository.sanitizePattern.replace(icon.name ?: "", "_").trim('_')
                // Example: name "My App!" at index 3 becomes "My_App-3.png" if "!" matches the
                // pattern.
                val clippedName = safeName.take(50) + "-" + icon.index + ".png"
                withContext(
                    Dispatchers.IO,
                    ImageSaveBlock(
                        appContext,
                        clippedName,
                        MediaDirectory.PICTURES,
                        subFolder,
                        "image/png",
                        BitmapCompressBlock(bitmap)
                    )
                )
                saved.value++
            } finally {
                bitmap.recycle()
            }
        }
        return SaveResult(saved.value, skipped.value)
    }
}
