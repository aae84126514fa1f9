package app.core;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of ids, stored as one encoded string, and tells its callbacks when the list
 * changes (SuspendTask 1).
 */
public final class ThemeLoader {
    public String ids;
    public final ItemHolder itemHolder = new ItemHolder();

    /** The values as a JSON array, e.g. ["a","b"]. */
    public String encodeStringList(List values) {
        return new JSONArray(values).toString();
    }

    /** The callbacks (ChangeCallback) told of each change. */
    public static final class ItemHolder {
        public final ArrayList callbacks = new ArrayList();
    }
}
