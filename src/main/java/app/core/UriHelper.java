package app.core;

import android.net.Uri;

/** Uri helpers. */
public final class UriHelper {
    private UriHelper() {
    }

    /** The uri with its scheme in lower case. */
    public static Uri normalize(Uri uri) {
        return uri.normalizeScheme();
    }
}
