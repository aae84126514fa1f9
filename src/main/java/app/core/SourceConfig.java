package app.core;

import android.net.Uri;

/** What a player plays: the address of one media source. */
public final class SourceConfig {
    public final Uri uri;
    /** Where the source is; its address gives no type hint. */
    public final SourceLocation source;
    /** The same source as a download sees it: no content type known (4), no title. */
    public final MediaSource mediaSource;

    public SourceConfig(Uri uri) {
        this.uri = uri;
        this.source = new SourceLocation(uri, null);
        this.mediaSource = new MediaSource(uri, 4, null);
    }

    public static SourceConfig parse(String url) {
        return of(url);
    }

    public static SourceConfig of(String url) {
        return new SourceConfig(Uri.parse(url));
    }
}
