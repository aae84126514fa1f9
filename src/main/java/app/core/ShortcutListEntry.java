package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/** A list entry for a shortcut, with the text its dialogs show for it. */
public final class ShortcutListEntry extends ListEntry {
    public ShortcutListEntry(SourceItem list, Drawable icon, IconPath path, SizeSpec sizeSpec, List items, CharSequence message) {
        super(list, icon, path, sizeSpec, items);
        this.message = message;
    }
}
