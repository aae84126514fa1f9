package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The tasks running now; a task is taken off when it ends (DialogActionLambda 4). */
public final class TaskRegistry {
    public final Set<RegisteredTask> tasks = Collections.synchronizedSet(new LinkedHashSet<>());

    public void register(RegisteredTask task) {
        tasks.add(task);
    }

    public void unregister(RegisteredTask task) {
        tasks.remove(task);
    }
}
