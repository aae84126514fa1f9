package app.core;

import android.view.ContentInfo;

/**
 * Holds the platform ContentInfo of a payload.
 */
public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }

    public final ContentInfo unwrap() {
        return this.info;
    }
}
