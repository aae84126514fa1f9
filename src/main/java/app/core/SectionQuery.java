package app.core;

/** Asks for the sections of key. */
public final class SectionQuery {
    public final Object key;

    public SectionQuery(Object key) {
        this.key = key;
    }
}
