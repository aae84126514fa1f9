/*
 * Holds every argument of one ProgressOverlay call. On invoke it replays that call with the same
 * providers and callbacks, whatever the force argument is.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Composes ProgressOverlay again with the same arguments. */
public final class ProgressOverlayRestart implements Function2<Object, Object, Object> {
    public final List sceneTimeRangesMs;
    public final ValueProvider playerProvider;
    public final ValueProvider positionProvider;
    public final Action onSeek;
    public final Action onScrubbingChanged;
    public final ValueProvider pausedProvider;
    /**
     * Flag bits for ProgressOverlay; only the lowest bit is changed on replay.
     */
    public final int changed;

    public ProgressOverlayRestart(List sceneTimeRangesMs, ValueProvider playerProvider, ValueProvider positionProvider,
                                  Action onSeek, Action onScrubbingChanged, ValueProvider pausedProvider, int changed) {
        this.sceneTimeRangesMs = sceneTimeRangesMs;
        this.playerProvider = playerProvider;
        this.positionProvider = positionProvider;
        this.onSeek = onSeek;
        this.onScrubbingChanged = onScrubbingChanged;
        this.pausedProvider = pausedProvider;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing in 1 sets the lowest bit and leaves the others alone: changed 4 is passed as 5,
        // and 5 stays 5.
        VideoSceneAnimations.ProgressOverlay(sceneTimeRangesMs, playerProvider, positionProvider, onSeek, onScrubbingChanged,
                pausedProvider, (UiComposer) composer, changed | 1);
        // Returns the shared unit marker rather than a value from the composition.
        return UnitMarker.INSTANCE;
    }
}
