package app.core;

/** The parts of the host that the search list's footer is built from. */
public final class HostContext {
    public final Object header;
    public final Object footer;
    public final Object filters;
    public final Object sort;
    public final Object flags;

    public HostContext(Object header, Object footer, Object filters, Object sort, Object flags) {
        this.header = header;
        this.footer = footer;
        this.filters = filters;
        this.sort = sort;
        this.flags = flags;
    }
}
