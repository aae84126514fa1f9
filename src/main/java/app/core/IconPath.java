package app.core;

import android.graphics.Path;

/** The outline an item's icon is drawn in. */
public final class IconPath {
    public final Path path;

    public IconPath(Path path) {
        this.path = path;
    }
}
