package app.core;

import java.util.concurrent.CountDownLatch;

/** Lets one thread wait until another opens it. */
public final class BlockingResult {
    public final int kind;
    private final CountDownLatch latch = new CountDownLatch(1);

    public BlockingResult(int kind) {
        this.kind = kind;
    }

    public void open() {
        this.latch.countDown();
    }

    /** Waits until open; an interrupt ends the wait early and is kept on the thread. */
    public void await() {
        try {
            this.latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
