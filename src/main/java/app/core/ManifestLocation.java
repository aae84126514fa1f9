package app.core;

import android.net.Uri;

/** A place a manifest can be loaded from; key names it in the exclusion map. */
public final class ManifestLocation {
    public final Uri uri;
    public final String key;

    public ManifestLocation(Uri uri) {
        this.uri = uri;
        this.key = uri.toString();
    }
}
