/*
 * Copies the settings of a VideoRendererBuilder into final fields when it is constructed, and
 * passes 2 to TrackRenderer. Reassigning the builder's fields afterwards does not change an
 * existing renderer.
 */
package app.core;

import android.content.Context;
import android.os.Handler;

/** The video renderer, with the settings of its builder. */
public final class VideoTrackRenderer extends TrackRenderer {
    public final Context context;
    public final MultiTypeDelegate selector;
    public final long joiningTimeoutMs;
    public final Handler eventHandler;
    public final VideoEventListener eventListener;
    public final int maxDroppedFramesToNotify;

    public VideoTrackRenderer(VideoRendererBuilder builder) {
        super(2);
        this.context = builder.context;
        this.selector = builder.selector;
        this.joiningTimeoutMs = builder.timeoutMs;
        this.eventHandler = builder.eventHandler;
        this.eventListener = builder.eventListener;
        this.maxDroppedFramesToNotify = builder.maxDroppedFrames;
    }
}
