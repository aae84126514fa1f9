package app.core;

/**
 * One running process of this app: its pid, importance and name, and whether it is the app's
 * main process.
 */
public final class AppProcessInfo {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean isDefaultProcess;

    public AppProcessInfo(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isDefaultProcess = isDefaultProcess;
    }
}
