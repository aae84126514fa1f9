package app.core;

/** Switches for development builds; all off in a release. */
public final class DebugFlags {
    /** Turns on checks and logging meant for development. */
    public static boolean enabled = false;
    /** Lets debug tools write files without asking for the storage permission first. */
    public static boolean skipPermissionCheck = false;

    private DebugFlags() {
    }
}
