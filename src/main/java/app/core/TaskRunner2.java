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

    private TaskRunner2() {
    }
}
