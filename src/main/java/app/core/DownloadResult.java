package app.core;

/** How a download ended. */
public final class DownloadResult {
    public final boolean succeeded;

    public DownloadResult(boolean succeeded) {
        this.succeeded = succeeded;
    }
}
