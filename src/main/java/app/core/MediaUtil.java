package app.core;

import androidx.media3.common.util.Util;

/** Media helpers that hand on to media3's Util. */
public final class MediaUtil {
    /** The device, model, maker and SDK level, for logs. */
    public static final String INFO = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    public static String getTrackTypeString(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
