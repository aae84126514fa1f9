/*
 * Routes a set of tasks to one of several handlers chosen by an integer mode. The constructor
 * builds a TaskGuard from the factory, with an ActionHandler that holds this dispatcher. It also
 * registers the dispatcher with the host's listeners, so host must be a DefaultDispatchHost or the
 * cast fails. dispatch picks its handler from the settings objects passed to the constructor.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public final class TaskDispatcher2 {
    public final TaskStore store;
    public final SurveyComponents pending;
    public final DispatchSettings settings;
    public final SinkConfig sink;
    public final TaskGuard guard;

    public TaskDispatcher2(TaskStore store, SurveyComponents pending,
                           DispatchSettings settings, SinkConfig sink, TaskGuardFactory guardFactory, DispatchHost host) {
        this.store = store;
        this.pending = pending;
        this.settings = settings;
        this.sink = sink;
        TaskGuardFactory factory = guardFactory;
        this.guard = TaskGuardFactory.create(factory, 0L, new ActionHandler(13, this), 15);
        ((DefaultDispatchHost) host).listeners.register(this);
    }

    public final void dispatch(int mode, Set tasks) {
        TaskGuard guard = this.guard;
        // Mode 1 is the only mode that keeps the guard's state; every other mode resets the guard
        // before dispatching.
        if (mode != 1) {
            guard.reset();
        }
        // The case is chosen from the value decrementNonZero returns for mode, not from mode
        // itself.
        int action = CommonUtils.decrementNonZero(mode);
        switch (action) {
            case 0:
                // Case 0 hands the tasks to the guard as a Collection.
                guard.submit((Collection) tasks);
                return;

            case 1:
                // Cases 1 and 2 build the same DispatchTask type from different component sets,
                // told apart by the final 0 or 1. The new object is not kept, so any effect comes
                // from its constructor.
                new DispatchTask(tasks, this.pending.timing, this.pending.holder,
                        this.pending.database, this.pending.usageSource, 0);
                return;

            case 2:
                new DispatchTask(tasks, this.settings.timing,
                        this.settings.retention, this.settings.database,
                        this.settings.usageSource, 1);
                return;

            case 3:
                // The sink path takes timing, retention and database but no usage source.
                new SinkDispatch(tasks, this.sink.timing,
                        this.sink.retention, this.sink.database);
                return;

            default:
                // Any other case ignores the tasks and calls ImmediateDispatch.run.
                ImmediateDispatch.run();
                return;
        }
    }
}
