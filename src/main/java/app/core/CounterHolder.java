/*
 * Holds a count that the constructor sets to zero; dispatch has an empty body.
 */
package app.core;

public final class CounterHolder {
    public final int count;

    public CounterHolder() {
        this.count = 0;
    }

    private final void dispatch(Tracker tracker, Object value, Listener listener) {
    }
}
