package app.core;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The directories crash data is kept in under a root: open sessions, finished reports and
 * priority reports (those of a crash).
 */
public final class FileStore {
    public final File rootDir;
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;

    public FileStore(File rootDir) {
        this.rootDir = rootDir;
        this.sessionsDir = new File(rootDir, "sessions");
        this.reportsDir = new File(rootDir, "reports");
        this.priorityReportsDir = new File(rootDir, "priority-reports");
    }

    /** The files as a list; a directory that could not be listed (null) gives an empty list. */
    public static List<File> safeList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
