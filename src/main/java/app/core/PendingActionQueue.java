package app.core;

import java.util.ArrayDeque;

/** Actions a host holds back until flushed; state.id counts those queued so far. */
public final class PendingActionQueue {
    public final Object lock = new Object();
    public final State state = new State();
    private final ArrayDeque<Runnable> actions = new ArrayDeque<>();
    private long flushed;

    public static final class State {
        public long id;
    }

    public void post(Runnable action) {
        synchronized (lock) {
            actions.add(action);
            state.id++;
        }
    }

    /** Runs, in order, the actions queued up to id that have not run yet. */
    public void flush(long id) {
        while (true) {
            Runnable next;
            synchronized (lock) {
                if (flushed >= id || actions.isEmpty()) {
                    return;
                }
                next = actions.poll();
                flushed++;
            }
            next.run();
        }
    }
}
