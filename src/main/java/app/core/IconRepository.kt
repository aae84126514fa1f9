package app.core

import dralalio.launcher.savesystem.Database

/** The app icons the database holds (store), for saving and choosing icons. */
class IconRepository(@JvmField val store: Store) {
    /** Reads the stored app icons: each app's label as name, its row id as index. */
    class Store(private val database: Database) {
        fun loadIcons(): List<Icon> =
            database.readableDatabase.rawQuery("SELECT id, label, icon FROM App ORDER BY id", null).use { c ->
                List(c.count) { c.moveToNext(); Icon(c.getString(1), c.getLong(0), c.getBlob(2)) }
            }
    }

    class Icon(@JvmField val name: String?, @JvmField val index: Long, @JvmField val bytes: ByteArray)

    companion object {
        /** Runs of characters a file name should not hold. */
        @JvmField val sanitizePattern = Regex("[^A-Za-z0-9._-]+")
    }
}
