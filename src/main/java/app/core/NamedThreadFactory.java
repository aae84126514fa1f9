package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after a base name and a running number. Made with a kind number, the name
 * is the kind's; kind 1 is the Sesame worker pool.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    public NamedThreadFactory(int kind) {
        this(kind == 1 ? "sesame-lib-worker" : "worker-" + kind, false);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.name + "-" + this.count.incrementAndGet());
        thread.setDaemon(this.daemon);
        return thread;
    }
}
