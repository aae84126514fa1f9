package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/** An int that threads update atomically: a count, or a count packed with a generation. */
public final class AtomicCounter extends AtomicInteger {
    public AtomicCounter(int initialValue) {
        super(initialValue);
    }
}
