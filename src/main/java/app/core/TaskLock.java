package app.core;

/** The monitor a TaskRef's completion is guarded by. */
public final class TaskLock {
}
