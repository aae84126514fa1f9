package app.core;

import android.content.Context;
import android.os.Handler;

/** The audio renderer: it decodes with codecs from the selector and plays into the sink. */
public final class AudioTrackRenderer extends TrackRenderer {
    public final Context context;
    public final MultiTypeDelegate selector;
    public final Handler eventHandler;
    public final AudioEventListener eventListener;
    public final AudioOutputSink sink;

    public AudioTrackRenderer(Context context, MultiTypeDelegate selector, Handler eventHandler,
            AudioEventListener eventListener, AudioOutputSink sink) {
        super(1);
        this.context = context;
        this.selector = selector;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.sink = sink;
    }
}
