package app.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Small helpers shared by callbacks: frame dispatch and finished or combined tasks. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Records the frame time in the state and hands the frame on; a null callback drops it. */
    public static void dispatchFrame(long time, FrameState state, FrameListener callback) {
        state.lastFrameTime = time;
        if (callback != null) {
            callback.onFrame(time, state);
        }
    }

    /** A task that finishes once all the given tasks have finished. */
    public static Task whenAll(Task... tasks) {
        return Tasks.whenAll(tasks);
    }

    /** A task already finished with the given result. */
    public static Task completedTask(Object result) {
        return Tasks.forResult(result);
    }
}
