package app.core;

import android.net.Uri;

/** What a player plays: the address of one media source. */
public final class SourceConfig {
    public final Uri uri;
    /** Where the source is; its address gives no type hint. */
    public final SourceLocation source;

    public SourceConfig(Uri uri) {
        this.uri = uri;
        this.source = new SourceLocation(uri, null);
    }

    public static SourceConfig parse(String url) {
        return of(url);
    }

    public static SourceConfig of(String url) {
        return new SourceConfig(Uri.parse(url));
    }
}
