package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the task ids submitted since the last reset and hands the whole set to its action. */
public final class TaskGuard {
    public final Action action;
    public final Set pending = new LinkedHashSet();

    public TaskGuard(Action action) {
        this.action = action;
    }

    public void submit(Collection tasks) {
        pending.addAll(tasks);
        action.invoke(new LinkedHashSet(pending));
    }

    public void reset() {
        pending.clear();
    }
}
