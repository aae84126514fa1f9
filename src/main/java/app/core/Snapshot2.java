package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * The overscroll state an EdgeEffectDrawer draws: the size of the content it covers, and
 * releaseState, which a draw reads and release writes so that the effect is drawn again.
 */
public final class Snapshot2 {
    public final EdgeDirections directions;
    public final MutableState<Unit> releaseState = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
    public long size = ScrollMath.UNSPECIFIED;

    public Snapshot2(EdgeDirections directions) {
        this.directions = directions;
    }

    /** Takes the content's packed size and sizes the edge effects to it. */
    public void updateOffset(long size) {
        boolean changed = size != this.size;
        this.size = size;
        if (changed && !ScrollMath.isEmptyOrUnspecified(size)) {
            this.directions.setSize(DurationHelper.roundToInt(Float.intBitsToFloat((int) (size >> 32))),
                    DurationHelper.roundToInt(Float.intBitsToFloat((int) size)));
        }
    }

    /** Asks for another frame. */
    public void release() {
        this.releaseState.setValue(Unit.INSTANCE);
    }
}
