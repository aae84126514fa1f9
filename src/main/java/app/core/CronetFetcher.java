package app.core;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * A fetcher that loads over Cronet; requests run on executor and are tracked in queue.
 */
public final class CronetFetcher implements Fetcher {
    public final CronetEngine engine;
    public final Executor executor;
    public final RequestQueue queue;

    public CronetFetcher(CronetEngine engine, Executor executor, RequestQueue queue) {
        this.engine = engine;
        this.executor = executor;
        this.queue = queue;
    }
}
