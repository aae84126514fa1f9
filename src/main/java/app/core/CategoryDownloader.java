package app.core;

/**
 * Downloads the Anycon categories, showing message while it runs; the answer is a DownloadResult,
 * or COROUTINE_SUSPENDED when it waits, resuming continuation.
 */
public interface CategoryDownloader {
    Object download(String message, Object continuation);
}
