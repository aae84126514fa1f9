package app.core;

import android.content.Context;
import android.media.AudioManager;

/** What the device's audio output can play, read from the context's audio service. */
public final class AudioCapabilityInfo {
    public final Context context;
    public final AudioManager audioManager;

    public AudioCapabilityInfo(Context context) {
        this.context = context;
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
