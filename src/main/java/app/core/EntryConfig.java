package app.core;

/** How a list entry is set up: a disabled entry is left out where entries are listed. */
public final class EntryConfig {
    public boolean disabled;
}
