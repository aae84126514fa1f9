package app.core;

/** A named entry whose value is resolved against a ValueContext. */
public abstract class EntryResult {
    public final String name;
    public final String key;
    public final String id;
    public final String description;

    public EntryResult(String name, String key, String id, String description) {
        this.name = name;
        this.key = key;
        this.id = id;
        this.description = description;
    }

    public abstract String resolve(ValueContext context);
}
