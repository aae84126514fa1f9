package app.core;

/**
 * Removes a sink from a subscriber registry (a MediaSourceProvider of kind 2) and lowers its
 * subscriber count. Nothing is done when the registry's generation moved on since the sink
 * registered: a failure or a drain already dropped it and reset the count.
 */
public final class UnsubscribeAction implements Runnable {
    public final ResultSink<Object> sink;
    public final MediaSourceProvider provider;
    public final GenerationHolder generation;
    public final int kind;

    public UnsubscribeAction(ResultSink<Object> sink, MediaSourceProvider provider, GenerationHolder generation, int kind) {
        this.sink = sink;
        this.provider = provider;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaSourceProvider provider = this.provider;
        synchronized (provider.first) {
            AtomicCounter counter = (AtomicCounter) provider.third;
            int current = counter.get();
            if (((current >>> 27) & 0xf) != this.generation.value) {
                return;
            }
            if (((ListenerList<?>) provider.fourth).remove(this.sink)) {
                counter.decrementAndGet();
            }
        }
    }
}
