package app.core;

/** The styles of a linked run of text: plain (info), focused (name), hovered (tag), pressed (extra). */
public final class ItemSnapshot {
    public final ItemInfo info;
    public final ItemInfo name;
    public final ItemInfo tag;
    public final ItemInfo extra;

    public ItemSnapshot(ItemInfo info, ItemInfo name, ItemInfo tag, ItemInfo extra) {
        this.info = info;
        this.name = name;
        this.tag = tag;
        this.extra = extra;
    }
}
