/*
 * Pairs a source and a group with a position; the constructor sets all three, and they never
 * change.
 */
package app.core;

public final class ItemRef {
    public final Object source;
    public final ItemGroup group;
    public final int position;
    
    public ItemRef(ItemSource source, ItemGroup group, int position) {
        this.source = source;
        this.group = group;
        this.position = position;
    }
}
