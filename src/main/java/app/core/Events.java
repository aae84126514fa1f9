package app.core;

import java.util.concurrent.atomic.AtomicLong;

/** The receiver of app events, and the counter that gives each view action its id. */
public final class Events {
    public static final Companion Companion = new Companion();
    public static final AtomicLong ID_COUNTER = new AtomicLong();

    private Events() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
