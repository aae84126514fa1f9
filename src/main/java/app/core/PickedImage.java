package app.core;

import android.net.Uri;

/** An image picked for a wallpaper, by its content uri. */
public final class PickedImage {
    public final Uri uri;

    public PickedImage(Uri uri) {
        this.uri = uri;
    }
}
