package app.core;

/** What a worker's trace section is tied to; its token's hash is the section's cookie. */
public final class TraceKey {
    public final Object token;

    public TraceKey(Object token) {
        this.token = token;
    }
}
