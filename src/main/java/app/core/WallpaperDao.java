/*
 * Looks up one wallpaper row by id. It prepares a statement on the database connection, binds the
 * id and steps once, then maps the columns into a WallpaperItem, closing the statement on every
 * path.
 */
package app.core;

import dralalio.launcher.savesystem.Database;

/** The wallpaper table of the launcher's database, read through its connection. */
public final class WallpaperDao implements WallpaperApi {
    public final Database database;

    public WallpaperDao(Database database) {
        this.database = database;
    }

    @Override
    public WallpaperItem fetchWallpaper(String id) {
        SqlStatement query = database.connection().prepare("SELECT * FROM wallpaper WHERE id = ?");
        try {
            query.bindText(1, id);
            // No matching row gives null; with several matches only the first is read.
            if (!query.step()) {
                return null;
            }
            // crop can be SQL NULL, so its index is kept to test isNull before reading text;
            // resource_id is read as a long and narrowed to int.
            int cropColumn = BindingRegistrar.getColumnIndexOrThrow(query, "crop");
            return new WallpaperItem(
                    query.getLong(BindingRegistrar.getColumnIndexOrThrow(query, "entity_id")),
                    query.getText(BindingRegistrar.getColumnIndexOrThrow(query, "id")),
                    query.getText(BindingRegistrar.getColumnIndexOrThrow(query, "type")),
                    query.getText(BindingRegistrar.getColumnIndexOrThrow(query, "data")),
                    (int) query.getLong(BindingRegistrar.getColumnIndexOrThrow(query, "resource_id")),
                    query.isNull(cropColumn) ? null : query.getText(cropColumn));
        } finally {
            query.close();
        }
    }
}
