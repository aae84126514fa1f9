/*
 * A restart callback that holds the arguments of one VideoSceneContent call and replays them when
 * invoked with a composer. The force argument is ignored.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Composes VideoSceneContent again with the same arguments. */
public final class SceneContentRestart implements Function2<Object, Object, Object> {
    public final List<DelayConstants> sceneTimeRangesMs;
    public final long backgroundColor;
    public final Action onArrowFocusRequests;
    public final ValueProvider onFinished;
    /**
     * Flags handed back to the replayed call.
     */
    public final int changed;

    public SceneContentRestart(List<DelayConstants> sceneTimeRangesMs, long backgroundColor, Action onArrowFocusRequests,
                               ValueProvider onFinished, int changed) {
        this.sceneTimeRangesMs = sceneTimeRangesMs;
        this.backgroundColor = backgroundColor;
        this.onArrowFocusRequests = onArrowFocusRequests;
        this.onFinished = onFinished;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is set on changed before the call, so a stored 4 is passed as 5, and a value
        // that already has the bit set is unchanged.
        VideoSceneAnimations.VideoSceneContent(sceneTimeRangesMs, backgroundColor, onArrowFocusRequests, onFinished,
                (UiComposer) composer, changed | 1);
        return UnitMarker.INSTANCE;
    }
}
