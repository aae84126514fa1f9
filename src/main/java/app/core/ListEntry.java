package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/** An entry of a list: the item it shows, its icon as found, and how the icon is to be drawn. */
public class ListEntry implements ComponentInfo {
    public final SourceItem list;
    public final Drawable icon;
    public final IconPath path;
    public final SizeSpec sizeSpec;
    public final List items;
    /** The source's id with type 2. */
    public final ItemKey key;
    public final EntryConfig config = new EntryConfig();
    /** The text dialogs show for the entry, where a subclass gives one. */
    public CharSequence message;

    public ListEntry(SourceItem list, Drawable icon, IconPath path, SizeSpec sizeSpec, List items) {
        this.list = list;
        this.icon = icon;
        this.path = path;
        this.sizeSpec = sizeSpec;
        this.items = items;
        this.key = new ItemKey(list.getId(), 2);
    }

    /** An entry that stands for no source item: only its icon, under key. */
    public ListEntry(Drawable icon, ItemKey key) {
        this.list = null;
        this.icon = icon;
        this.path = null;
        this.sizeSpec = null;
        this.items = java.util.Collections.emptyList();
        this.key = key;
    }

    @Override
    public ItemKey getKey() {
        return this.key;
    }

    /** Whether the entry is kept in the sorted list of entries; a disabled one is left out. */
    public boolean isSorted() {
        return !this.config.disabled;
    }

    public SourceItem getSource() {
        return this.list;
    }

    /** The list items this entry stands for. */
    public List items() {
        return this.items;
    }
}
