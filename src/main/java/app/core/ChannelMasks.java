package app.core;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.common.util.Util;

import java.io.Closeable;

/**
 * Media helpers: channel masks, content types, handlers and quiet closing, handed on to media3.
 */
public final class ChannelMasks {
    public static final String defaultString = "";

    private ChannelMasks() {
    }

    /** The AudioFormat channel mask for a channel count, 0 when there is none. */
    public static int forChannelCount(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }

    /** The content type of a uri and its mime type hint; 4 is "other" (progressive media). */
    public static int getConfiguration(Uri uri, String mimeType) {
        return Util.inferContentTypeForUriAndMimeType(uri, mimeType);
    }

    /** A handler on the current looper, or the main looper when the thread has none. */
    public static Handler getDefault(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** Whether the encoding is linear PCM. */
    public static boolean isSupportedFormat(int encoding) {
        return Util.isEncodingLinearPcm(encoding);
    }
}
