package app.core;

/** Names resolved through resolver, whose indexes start at offset. */
public final class NameTable {
    public final IndexResolver resolver;
    public final int offset;

    public NameTable(IndexResolver resolver, int offset) {
        this.resolver = resolver;
        this.offset = offset;
    }
}
