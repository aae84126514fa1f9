package app.core;

import java.util.Set;

/** A changed copy of a StoredRequest, put back with RequestBatch.update. */
public final class StoredRequestBuilder {
    public final RequestKey key;
    public int flags;
    public Set keys;

    public StoredRequestBuilder(RequestKey key) {
        this.key = key;
    }

    public final StoredRequest build() {
        return new StoredRequest(key, flags, keys);
    }
}
