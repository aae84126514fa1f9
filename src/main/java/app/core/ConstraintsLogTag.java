/*
 * Loading this class sets NO_FLAGS to zero and calls WorkManager's tag prefixer.
 */
package app.core;

public abstract class ConstraintsLogTag {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        androidx.work.Logger.tagWithPrefix("WorkConstraintsTracker");
    }
}
