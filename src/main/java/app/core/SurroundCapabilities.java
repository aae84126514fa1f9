package app.core;

import android.media.AudioFormat;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The audio formats a device plays directly (AudioProfile2 entries), with the lists they were
 * read alongside.
 */
public final class SurroundCapabilities {
    /** Encoded surround formats, besides linear PCM, and the most channels each carries. */
    public static final Map<Integer, Integer> EXTRA_FORMATS = new HashMap<>();
    public static final SurroundCapabilities EMPTY = new SurroundCapabilities(ImmutableList.of(AudioProfile2.defaultProfile), null, null);

    static {
        EXTRA_FORMATS.put(AudioFormat.ENCODING_AC3, 6);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_E_AC3, 8);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_E_AC3_JOC, 16);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_AC4, 10);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_DTS, 6);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_DTS_HD, 8);
        EXTRA_FORMATS.put(AudioFormat.ENCODING_DOLBY_TRUEHD, 8);
    }

    public final ImmutableList profiles;
    public final List cues;
    public final List tracks;

    public SurroundCapabilities(ImmutableList profiles, List cues, List tracks) {
        this.profiles = profiles;
        this.cues = cues;
        this.tracks = tracks;
    }
}
