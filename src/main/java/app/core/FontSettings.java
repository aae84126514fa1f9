package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** Font settings helpers: what a picked font file is called and how large it is. */
public final class FontSettings {
    private FontSettings() {
    }

    /** The name and size of the file behind uri (an unknown size reads as the largest); null when the provider has no row. */
    public static FileInfo readFontInfo(Context context, Uri uri) {
        String[] columns = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String name = cursor.isNull(0) ? null : cursor.getString(0);
            long size = cursor.isNull(1) ? Long.MAX_VALUE : cursor.getLong(1);
            return new FileInfo(name, size);
        } catch (SecurityException e) {
            return null;
        }
    }
}
