package app.core;

/** The format a track's pair is filed under: its MIME type, none for the default format. */
public final class TrackFormat {
    public static final TrackFormat DEFAULT = new TrackFormat(null);

    public final String mimeType;

    public TrackFormat(String mimeType) {
        this.mimeType = mimeType;
    }
}
