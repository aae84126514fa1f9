package app.core;

/** A list entry with the keys it is sorted and grouped by, its label, detail and id. */
public final class SortableItem {
    public final Object sortKey;
    public final Object groupKey;
    public final CharSequence label;
    public final CharSequence detail;
    public final Object id;

    public SortableItem(Object sortKey, Object groupKey, CharSequence label, CharSequence detail, Object id) {
        this.sortKey = sortKey;
        this.groupKey = groupKey;
        this.label = label;
        this.detail = detail;
        this.id = id;
    }
}
