package app.core;

/** The format of a stream, by its MIME type. */
public final class FormatInfo {
    public final String mimeType;

    public FormatInfo(String mimeType) {
        this.mimeType = mimeType;
    }
}
