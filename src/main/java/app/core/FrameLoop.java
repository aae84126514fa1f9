package app.core;

import android.view.Choreographer;

/**
 * Drives the FabTranslators in listenerSet once per frame: frameCallback runs them and posts
 * itself again while any remain.
 */
public final class FrameLoop {
    public final ListenerSet listenerSet;
    public final kotlin.Lazy<Choreographer> choreographer;
    public final FrameDispatcher frameCallback;

    public FrameLoop(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
        this.choreographer = kotlin.LazyKt.lazy(Choreographer::getInstance);
        this.frameCallback = new FrameDispatcher(0, this);
    }
}
