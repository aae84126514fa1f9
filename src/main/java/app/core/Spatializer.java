/*
 * Wraps the platform spatializer, records once whether it offers any immersive level, and forwards
 * the enabled and availability queries. canBeSpatialized turns a format's channel count and MIME
 * type into a platform AudioFormat and asks the platform about it.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioFormat;

/** The device's audio spatializer (API 32+), asked whether a format can be spatialized. */
public final class Spatializer {
    public final android.media.Spatializer spatializer;
    public final boolean available;

    public Spatializer(android.media.Spatializer spatializer) {
        this.spatializer = spatializer;
        // Computed once, so a later change in the immersive level is not seen here.
        this.available = spatializer.getImmersiveAudioLevel() != android.media.Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
    }

    public boolean isEnabled() {
        return spatializer.isEnabled();
    }

    public boolean isSpatializationSupported() {
        return spatializer.isAvailable();
    }

    public boolean canBeSpatialized(AudioAttributes attributes, ColorValue format) {
        int count = format.channelCount;
        // Channel masks for up to eight channels: stereo, 3.0, quad, 5.0, 5.1, 6.1, 7.1.
        int[] masks = {0, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER, AudioFormat.CHANNEL_OUT_QUAD,
                AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER, AudioFormat.CHANNEL_OUT_5POINT1,
                AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER, AudioFormat.CHANNEL_OUT_7POINT1_SURROUND};
        // Counts below 1 or above 8 return false; index 0 holds no mask.
        if (count <= 0 || count >= masks.length) {
            return false;
        }
        // Only E-AC-3 JOC keeps its own encoding, and every other type is checked as 16-bit PCM.
        // For example, 6-channel AAC becomes 16-bit PCM with the 5.1 mask.
        int encoding = "audio/eac3-joc".equals(format.sampleMimeType) ? AudioFormat.ENCODING_E_AC3_JOC : AudioFormat.ENCODING_PCM_16BIT;
        AudioFormat audioFormat = new AudioFormat.Builder().setEncoding(encoding).setChannelMask(masks[count]).build();
        return spatializer.canBeSpatialized(attributes, audioFormat);
    }
}
