/*
 * Holds one shared static StateToken plus per-instance atomic state: a started flag and a pending
 * counter.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppState {
    public static final StateToken koinInstance = new StateToken(2);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicInteger pendingCount = new AtomicInteger(0);
}
