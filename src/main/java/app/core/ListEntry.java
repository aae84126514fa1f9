package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/** An entry of a list: the item it shows, its icon as found, and how the icon is to be drawn. */
public class ListEntry {
    public final SourceItem list;
    public final Drawable icon;
    public final IconPath path;
    public final SizeSpec sizeSpec;
    public final List items;
    public final EntryConfig config = new EntryConfig();
    /** The text dialogs show for the entry, where a subclass gives one. */
    public CharSequence message;

    public ListEntry(SourceItem list, Drawable icon, IconPath path, SizeSpec sizeSpec, List items) {
        this.list = list;
        this.icon = icon;
        this.path = path;
        this.sizeSpec = sizeSpec;
        this.items = items;
    }

    public SourceItem getSource() {
        return this.list;
    }

    /** The list items this entry stands for. */
    public List items() {
        return this.items;
    }
}
