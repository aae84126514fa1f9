package app.core;

/** Told of each font a FontDownloader has fetched, and of each it could not. */
public interface FontDownloadListener {
    void onFontDownloaded(Object font);

    void onFontFailed(Object font, Throwable error);
}
