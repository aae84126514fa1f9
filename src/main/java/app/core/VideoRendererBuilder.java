package app.core;

import android.content.Context;
import android.os.Handler;

/**
 * The settings of a video renderer: its codec selector, the time it may take to join, where its
 * events go (handler and listener together or neither) and how many dropped frames it reports at
 * once. built marks that a renderer was made from it.
 */
public final class VideoRendererBuilder {
    public final Context context;
    public MultiTypeDelegate selector;
    public long timeoutMs;
    public Handler eventHandler;
    public VideoEventListener eventListener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
