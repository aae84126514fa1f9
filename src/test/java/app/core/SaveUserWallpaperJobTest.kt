/*
 * Drives the wallpaper-saving job's body directly against a temporary folder. The provider
 * resolves each id to a file in that folder and records every id it is asked for. The tests cover
 * a successful copy, a stream whose every read fails, and a resolver that returns a failure
 * instead of a file. Each test reads the job's outcome as a Kotlin Result.
 */
package app.core

import dralalio.launcher.theming.wallpaper.WallpaperException
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.util.UUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A wallpaper the user picks is copied into a file of its own, named by a new id. */
class SaveUserWallpaperJobTest {
    private val folder: File = Files.createTempDirectory("wallpapers").toFile()
    private val files = mutableMapOf<UUID, File>()
    /**
     * Every resolved file is remembered, so a test can still find it afterwards even if the job
     * deleted it.
     */
    private val provider = FileProvider(FileProvider.Resolver { id -> File(folder, id.toString()).also { files[id] = it } })

    // The job's body, as its invoke runs it on a fresh copy.
    private fun save(image: InputStream, files: FileProvider = provider): Result<*> =
        SaveUserWallpaperJob(files, image, null).invokeSuspend(UnitMarker.INSTANCE) as Result<*>

    @Test
    fun theImageIsCopiedIntoAFileNamedByTheRequestsId() {
        val image = byteArrayOf(1, 2, 3, 4)
        val request = save(ByteArrayInputStream(image)).getOrThrow() as UserWallpaperRequest
        assertArrayEquals(image, files.getValue(request.wallpaperId).readBytes())
        assertEquals(1, files.size)
    }

    @Test
    fun aFailedCopyLeavesNoFileAndReportsTheCreationFailure() {
        var closed = false
        val broken = object : InputStream() {
            // Every read throws, so the copy fails on its first byte.
            override fun read(): Int = throw IOException("unreadable")
            override fun close() {
                closed = true
            }
        }
        val error = save(broken).exceptionOrNull()
        assertTrue(error is WallpaperException.FileError.UserWallpaperCreationFailed)
        assertTrue(error!!.cause is IOException)
        // The provider was asked for exactly one file, and that file must be gone after the
        // failure.
        assertFalse(files.values.single().exists())
        assertTrue(closed)
    }

    @Test
    fun aFileTheProviderCannotGiveIsReportedAsIs() {
        val refused = WallpaperException.FileError.UserWallpaperCreationFailed(null)
        // This resolver returns ResultUtils.failure(refused) in place of a file. The job must
        // report that very exception object, checked with ===, rather than wrapping it.
        val failing = FileProvider(FileProvider.Resolver { ResultUtils.failure(refused) as java.io.Serializable })
        assertTrue(save(ByteArrayInputStream(ByteArray(1)), failing).exceptionOrNull() === refused)
    }
}
