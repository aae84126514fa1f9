/*
 * Abstract base for task objects. Subclasses supply the state, tags, handles, run and cancel
 * operations, while the start, finish and runner hooks are no-ops by default.
 */
package app.core;

import java.util.Set;

public abstract class TaskBase {

    public abstract void run(TaskHandle handle, TaskBody body);

    public abstract void cancel(TaskHandle handle);

    public abstract long getTimestamp();

    public abstract void register(TaskHandle handle);

    /**
     * By default this returns the shared empty scope values.
     */
    public ScopeValues getScopeValues() {
        return EmptyScopeValues.INSTANCE;
    }

    public abstract TaskState resolveState(TaskReference reference);

    /**
     * Hook with no default behaviour; subclasses may override it to react to runners being added.
     */
    public void onRunnerAdded(TaskRunner runner) {
    }

    public abstract TaskTag addTag(TaskRequest request);

    public void onStart() {
    }

    public abstract boolean isCancelled();

    public void onFinish() {
    }

    public abstract boolean isRequesting();

    public abstract ClockHolder getRoot();

    public abstract boolean isTracking();

    public abstract void collectInto(Set set);

    public void onRunnerRemoved(TaskRunner runner) {
    }

    public abstract void unregister(TaskHandle handle);

    public abstract TaskSource getType();

    public abstract boolean isEnabled();
}
