package app.core;

import androidx.media3.common.util.Log;

/** Debug log of the media code. */
public final class MediaLog {
    private static final String TAG = "MediaCodec";

    private MediaLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
