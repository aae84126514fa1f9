package app.core;

/** The file system that locations are resolved in. */
public class ResolverContext {
    /** The device's file system and its directory for temporary files (the app's cache on Android). */
    public static final EntryStore mPool = new EntryStore();
    public static final EntryLocation cacheLocation = new EntryLocation(new java.io.File(System.getProperty("java.io.tmpdir")));
}
