package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Saves one image as [name] into [directory]; [subFolder] is the relative path from the storage
 * root, so it starts with the directory's own folder.
 */
class ImageSaveBlock(
    private val context: Context,
    private val name: String,
    private val directory: MediaDirectory,
    private val subFolder: String?,
    private val mimeType: String,
    private val write: BitmapCompressBlock,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.saveBitmap(name, directory, subFolder?.removePrefix(directory.path)?.trim('/'), mimeType) { write.write(it) }
    }
}
