package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** Holds one ConfigContainer in memory, read from and written to its ConfigStorage. */
public final class ConfigCache {
    public final Executor executor;
    public final ConfigStorage storage;
    public Task cachedTask;

    public ConfigCache(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
    }

    /** The container, read from storage on the executor the first time or after a failed read. */
    public synchronized Task get() {
        Task task = this.cachedTask;
        if (task == null || (task.isComplete() && !task.isSuccessful())) {
            ConfigStorage storage = this.storage;
            task = Tasks.call(this.executor, storage::read);
            this.cachedTask = task;
        }
        return task;
    }

    /** Writes the container to storage on the executor, then keeps it in memory. */
    public Task put(ConfigContainer container) {
        ConfigStorage storage = this.storage;
        return Tasks.call(this.executor, () -> {
            storage.write(container);
            synchronized (this) {
                this.cachedTask = Tasks.forResult(container);
            }
            return container;
        });
    }
}
