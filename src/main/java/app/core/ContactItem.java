package app.core;

/** A contact read from the contacts provider: its row id, display name and lookup key. */
public final class ContactItem {
    public final long id;
    public final String name;
    public final String lookupKey;
    public final boolean selected;

    public ContactItem(long id, String name, String lookupKey, boolean selected) {
        this.id = id;
        this.name = name;
        this.lookupKey = lookupKey;
        this.selected = selected;
    }
}
