/*
 * Keeps callbacks for placed-widget changes in a copy-on-write list, so iterating is unaffected by
 * concurrent adds; duplicates are kept.
 */
package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Listeners called when the placed widgets change. */
public final class WidgetListeners {
    public final List<Function0<Unit>> listeners = new CopyOnWriteArrayList<>();

    public void add(Function0<Unit> listener) {
        listeners.add(listener);
    }
}
