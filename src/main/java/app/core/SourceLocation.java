package app.core;

import android.net.Uri;

/** Where a media source is, and the type the address hints at (null when it hints at none). */
public final class SourceLocation {
    public final Uri uri;
    public final String typeHint;

    public SourceLocation(Uri uri, String typeHint) {
        this.uri = uri;
        this.typeHint = typeHint;
    }
}
