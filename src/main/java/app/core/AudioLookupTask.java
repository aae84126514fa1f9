package app.core;

import android.content.Context;
import android.media.AudioManager;

/**
 * Background lookups, by kind. Kind 3 reads the audio service into
 * SharedHelpers.cachedAudioManager and then opens the waiting BlockingResult. Kind 27 is the media
 * loader's failure (MessageHandler), on the loader's own thread: the loader is no longer prepared,
 * and the failure is logged.
 */
public final class AudioLookupTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AudioLookupTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                Context context = (Context) this.target;
                SharedHelpers.cachedAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                ((BlockingResult) this.arg).open();
                return;
            }
            case 27: {
                MediaItemLoader loader = (MediaItemLoader) this.target;
                loader.prepared = false;
                loader.completed = false;
                android.util.Log.w(AudioFormatUtils.tag, "Preparing the media failed", (Throwable) this.arg);
                return;
            }
            default:
                throw new IllegalStateException("AudioLookupTask has no kind " + this.kind);
        }
    }
}
