package app.core;

/** MIME types of media content types. */
public final class MimeUtils {
    private MimeUtils() {
    }

    /** The MIME type of a content type: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP; null for others. */
    public static String typeOf(int kind) {
        switch (kind) {
            case 0: return "application/dash+xml";
            case 1: return "application/vnd.ms-sstr+xml";
            case 2: return "application/x-mpegURL";
            case 3: return "application/x-rtsp";
            default: return null;
        }
    }
}
