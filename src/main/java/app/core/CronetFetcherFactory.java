/*
 * Makes Cronet-backed fetchers. Each fetcher from createFetcher shares the one engine, executor
 * and RequestQueue that this factory holds.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.chromium.net.CronetEngine;

public final class CronetFetcherFactory implements FetcherFactory {
    public final CronetEngine engine;
    public final Executor executor;
    public final RequestQueue queue;

    public CronetFetcherFactory(CronetEngine engine, ExecutorService executorService) {
        // getClass() serves as the null check, so a null engine throws NullPointerException.
        engine.getClass();
        this.engine = engine;
        this.executor = executorService;
        this.queue = new RequestQueue(9);
    }

    @Override
    public final Fetcher createFetcher() {
        return new CronetFetcher(this.engine, this.executor, this.queue);
    }
}
