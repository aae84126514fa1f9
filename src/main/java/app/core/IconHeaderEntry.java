package app.core;

import android.graphics.drawable.Drawable;

/** The header of an icon list: the current icon, and what a tap on it does. */
public final class IconHeaderEntry extends ListEntry {
    public final TaskRunner3 action;

    public IconHeaderEntry(Drawable icon, TaskRunner3 action) {
        super(icon, new ItemKey(1, 2));
        this.action = action;
    }
}
