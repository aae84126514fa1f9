package app.core

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A wallpaper choice becomes a wallpaper row; only dark theme wallpapers get ids with all of bits 0x2a set. */
// Robolectric because kotlin's Random looks up android.os.Build when the Android classes are on the class path.
@RunWith(RobolectricTestRunner::class)
class WallpaperRepositoryTest {
    private val stored = WallpaperItem(7, "w", "user_wallpaper", "d", 1, null)
    private val repository = WallpaperRepository(object : WallpaperApi {
        override fun fetchWallpaper(id: String): WallpaperItem? = if (id == "w") stored else throw IllegalStateException(id)
    })

    private fun load(settings: WallpaperSettings) = runBlocking { repository.loadWallpaper(settings) }.getOrThrow()

    @Test
    fun eachKindOfChoiceIsStoredWithItsTypeAndSource() {
        val theme = load(ThemeWallpaperRequest(ThemeWallpaperRequest.Info("sea", ThemeWallpaperRequest.Source("blue")), true))
        assertEquals(listOf("sea", "theme_wallpaper", "blue"), listOf(theme.id, theme.type, theme.data))
        val id = UUID.randomUUID()
        val external = load(ExternalWallpaperRequest(id))
        assertEquals(listOf(id.toString(), "external_wallpaper", id.toString()), listOf(external.id, external.type, external.data))
        val user = load(UserWallpaperRequest(id))
        assertEquals("user_wallpaper", user.type)
    }

    @Test
    fun darkAndLightIdsDifferInBits0x2a() {
        val info = ThemeWallpaperRequest.Info("sea", ThemeWallpaperRequest.Source("blue"))
        // The ids are random: enough draws to meet ids with all three bits set.
        repeat(500) {
            assertEquals(0x2a, load(ThemeWallpaperRequest(info, true)).resourceId and 0x2a)
            assertNotEquals(0x2a, load(ThemeWallpaperRequest(info, false)).resourceId and 0x2a)
            assertNotEquals(0x2a, load(UserWallpaperRequest(UUID.randomUUID())).resourceId and 0x2a)
        }
    }

    @Test
    fun aFailingLookupIsAFailedResult() {
        assertEquals(stored, runBlocking { repository.fetchWallpaper("w") }.getOrThrow())
        assertTrue(runBlocking { repository.fetchWallpaper("x") }.exceptionOrNull() is IllegalStateException)
    }
}
