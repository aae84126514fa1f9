package app.core;

import android.os.Looper;

/** A metadata renderer: it hands the metadata it reads to the sink on the looper's thread. */
public final class MetadataTrackRenderer extends TrackRenderer {
    public final MetadataSink sink;
    public final Looper outputLooper;

    public MetadataTrackRenderer(MetadataSink sink, Looper outputLooper) {
        super(5);
        this.sink = sink;
        this.outputLooper = outputLooper;
    }
}
