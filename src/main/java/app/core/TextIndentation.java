package app.core;

/** The indent of a paragraph's first line and of its other lines, both PackedUnit values. */
public final class TextIndentation {
    /** No indent: 0 sp for both. */
    public static final TextIndentation NONE = new TextIndentation(UnitPacking.pack(4294967296L, 0f), UnitPacking.pack(4294967296L, 0f));

    public final long firstLine;
    public final long restLine;

    public TextIndentation(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
