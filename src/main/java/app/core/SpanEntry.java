package app.core;

/** An item of a grid that spans the full width; kind is the item's adapter position. */
public final class SpanEntry {
    public int kind;

    public SpanEntry(int kind) {
        this.kind = kind;
    }
}
