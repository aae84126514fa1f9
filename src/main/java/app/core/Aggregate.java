package app.core;

/** Combined entries with the sink, counter and scope they are gathered with. */
public final class Aggregate {
    public final Combined combined;
    public final Sink sink;
    public final Counter counter;
    public final CoroutineScope3 scope;

    public Aggregate(Combined combined, Sink sink, Counter counter, CoroutineScope3 scope) {
        this.combined = combined;
        this.sink = sink;
        this.counter = counter;
        this.scope = scope;
    }
}
