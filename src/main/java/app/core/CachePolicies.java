package app.core;

import coil3.request.CachePolicy;

public final class CachePolicies {
    private CachePolicies() {
    }

    /** Whether the policy allows writing to the cache. */
    public static boolean writeEnabled(CachePolicy policy) {
        return policy.getWriteEnabled();
    }
}
