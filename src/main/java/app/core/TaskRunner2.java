package app.core;

/** Shared task settings. */
public final class TaskRunner2 {
    /** The mode a screen opens in unless it asks for another (see ActionFlags.mode). */
    public static final Object defaultMode = new Object() {
        @Override
        public String toString() {
            return "default";
        }
    };

    /** The job of a task started from this context; its step stops when the job is cancelled. */
    public static kotlinx.coroutines.Job createSpec(kotlin.coroutines.CoroutineContext context) {
        return (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
    }

    /** Ends a task: throws CancellationException when its job was cancelled meanwhile. */
    public static void finish(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    private TaskRunner2() {
    }
}
