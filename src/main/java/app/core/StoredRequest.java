package app.core;

import java.util.Set;

/** A request kept in a RequestBatch: its key, its flag bits and the keys it covers. */
public final class StoredRequest {
    public final RequestKey key;
    public final int flags;
    public final Set keys;

    public StoredRequest(RequestKey key, int flags, Set keys) {
        this.key = key;
        this.flags = flags;
        this.keys = keys;
    }

    public final StoredRequestBuilder toBuilder() {
        StoredRequestBuilder builder = new StoredRequestBuilder(key);
        builder.flags = flags;
        builder.keys = keys;
        return builder;
    }
}
