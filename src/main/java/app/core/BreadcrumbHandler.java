package app.core;

/** Takes breadcrumb events into the crash report core's log. */
public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}
