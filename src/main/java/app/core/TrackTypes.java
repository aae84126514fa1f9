package app.core;

import androidx.media3.common.MimeTypes;

/** The track type (audio, video, text, ...) a MIME type belongs to. */
public final class TrackTypes {
    private TrackTypes() {
    }

    public static int fromMimeType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
