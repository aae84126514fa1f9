package app.core;

/**
 * A growable primitive-array buffer: its length, growing room, and a trimmed copy of its contents.
 */
public abstract class BufferBase {
    public abstract int length();

    public abstract void ensureCapacity(int capacity);

    public abstract Object copyContents();
}
