package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Runs tasks as its task store allows: a task may run at once, wait as the deferred task, or be
 * dropped.
 */
public interface TaskExecutor {
    TaskStateStore getTaskStore();

    Function0<?> getDeferredTask();

    void setDeferredTask(Function0<?> task);
}
