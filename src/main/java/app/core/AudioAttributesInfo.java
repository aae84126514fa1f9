package app.core;

import android.media.AudioAttributes;

/** The audio attributes output is played with; DEFAULT is plain media playback. */
public final class AudioAttributesInfo {
    public static final AudioAttributesInfo DEFAULT = new AudioAttributesInfo(
            AudioAttributes.CONTENT_TYPE_UNKNOWN, AudioAttributes.USAGE_MEDIA);

    public final int contentType;
    public final int usage;

    public AudioAttributesInfo(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }
}
