package app.core;

import android.os.Looper;

/** The subtitle renderer: it hands its cues to the output on the looper's thread. */
public final class SubtitleTrackRenderer extends TrackRenderer {
    public final SubtitleOutput output;
    public final Looper outputLooper;

    public SubtitleTrackRenderer(SubtitleOutput output, Looper outputLooper) {
        super(3);
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
