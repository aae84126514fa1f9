package app.core;

/** An entry of a list holder's list; value is the list entry filed under it. */
public final class Entry {
    public final ListEntry value;

    public Entry(ListEntry value) {
        this.value = value;
    }
}
