/*
 * Writes bytes into a shared media folder and closes the stream after write runs. From Android 10
 * on it inserts an entry through MediaStore; before that it writes the file directly.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Saves a file into a shared media folder (in subFolder when given), writing its bytes with
 * [write]; through MediaStore from Android 10 on, as a plain file before.
 */
fun Context.saveBitmap(name: String, directory: MediaDirectory, subFolder: String?, mimeType: String, write: (OutputStream) -> Unit) {
    // Example: PICTURES with subFolder "Shots" gives Pictures/Shots, while a null or empty
    // subFolder keeps the folder itself.
    val relativePath = if (subFolder.isNullOrEmpty()) directory.path else directory.path + File.separator + subFolder
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
        }
        // A null insert result or a null stream throws IOException, so the caller sees a failure
        // rather than a silent skip.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("Can't create $name in $relativePath")
        (contentResolver.openOutputStream(uri) ?: throw IOException("Can't open $uri")).use(write)
    } else {
        @Suppress("DEPRECATION")
        val folder = File(Environment.getExternalStorageDirectory(), relativePath)
        // If a missing folder can't be made, it throws before any file is opened.
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Can't create $folder")
        FileOutputStream(File(folder, name)).use(write)
    }
}
