package app.core;

import java.util.TimeZone;

/** Shared values of the TaskRunner: the prefix of its thread names and the UTC zone. */
public final class TaskRunnerConstants {
    public static final String threadName = "Launcher";
    public static final TimeZone NAME = TimeZone.getTimeZone("GMT");

    private TaskRunnerConstants() {
    }
}
