package app.core;

/**
 * A query's arguments, kept until they are bound (ActionDispatcher5 label 13). Index i (1 to
 * count) holds a tag, 1 null, 2 long, 3 int, 4 string, 5 blob, and its value in the matching
 * array.
 */
public final class BoundQuery {
    public final int count;
    public final int[] tags;
    public final long[] longValues;
    public final int[] intValues;
    public final String[] stringValues;
    public final byte[][] byteValues;

    public BoundQuery(int count) {
        this.count = count;
        this.tags = new int[count + 1];
        this.longValues = new long[count + 1];
        this.intValues = new int[count + 1];
        this.stringValues = new String[count + 1];
        this.byteValues = new byte[count + 1][];
    }
}
