package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stored requests by key, changed together by RequestMutators. */
public final class RequestBatch {
    public final Map requests = new LinkedHashMap();

    /** Replaces the request under the builder's key with the one it builds. */
    public final void update(StoredRequestBuilder builder) {
        requests.put(builder.key, builder.build());
    }
}
