package app.core;

import kotlin.Lazy;

/** A theme kept in the theme store: its id, when and why it was made, and its data. */
public final class StoredTheme {
    public final String id;
    public final long createdAt;
    public final CreationReason reason;
    public final Data data;

    public StoredTheme(String id, long createdAt, CreationReason reason, Data data) {
        this.id = id;
        this.createdAt = createdAt;
        this.reason = reason;
        this.data = data;
    }

    /** The stored data; config is decoded once first read. */
    public static final class Data {
        public final Lazy config;

        public Data(Lazy config) {
            this.config = config;
        }
    }
}
