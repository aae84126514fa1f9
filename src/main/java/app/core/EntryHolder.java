package app.core;

/** An int that a block and its caller share, such as a count. */
public final class EntryHolder {
    public int value;
}
