/*
 * Holds the arguments of one ProgressBars call and replays that call when invoked. This works for
 * kind 6 only; any other kind throws IllegalStateException.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Composes ProgressBars (kind 6) again with the same arguments. */
public final class ProgressBarsRestart implements Function2<Object, Object, Object> {
    /**
     * The list reference is kept as given, so later changes to the list show in the replayed call.
     */
    public final List sceneTimeRangesMs;
    public final ValueProvider positionProvider;
    public final ValueProvider durationProvider;
    public final UiModifier modifier;
    /**
     * Flag bits passed back to ProgressBars; invoke sets the lowest bit before passing them.
     */
    public final int changed;
    public final int kind;

    public ProgressBarsRestart(List sceneTimeRangesMs, ValueProvider positionProvider, ValueProvider durationProvider,
                               UiModifier modifier, int changed, int kind) {
        this.sceneTimeRangesMs = sceneTimeRangesMs;
        this.positionProvider = positionProvider;
        this.durationProvider = durationProvider;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (kind) {
            case 6:
                // The force argument is ignored. For example, changed 6 is passed as 7, and
                // changed 7 stays 7.
                VideoSceneAnimations.ProgressBars(sceneTimeRangesMs, positionProvider, durationProvider, modifier,
                        (UiComposer) composer, changed | 1);
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("ProgressBarsRestart has no kind " + kind);
        }
    }
}
