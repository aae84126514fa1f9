package app.core;

/** Empty space in a list; count tells spacers apart. */
public final class SpacerEntry extends ListEntry {
    public final int count;

    public SpacerEntry(int count) {
        super(null, new ItemKey(count + 2, 2));
        this.count = count;
    }
}
