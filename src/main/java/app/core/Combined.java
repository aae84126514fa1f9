package app.core;

/** A list holder's entries with the wrapper they are used through. */
public final class Combined {
    public final java.util.List entries;
    public final Wrapper wrapper;

    public Combined(java.util.List entries, Wrapper wrapper) {
        this.entries = entries;
        this.wrapper = wrapper;
    }
}
