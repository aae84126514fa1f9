package app.core;

import java.util.List;

/**
 * The drag part of a scrubbing gesture: its state, the player and position providers, the scenes
 * and the scrub callback. No code shows the pointer events a drag is read from, so it ends at
 * once and the gesture's taps are handled alone.
 */
public final class DragCollector extends SuspendLambda implements SuspendBlock {
    public final GestureState state;
    public final ValueProvider onPress;
    public final List pointers;
    public final ValueProvider onMove;
    public final Action enterCallback;

    public DragCollector(GestureState state, ValueProvider onPress, List pointers, ValueProvider onMove, Action enterCallback, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onPress = onPress;
        this.pointers = pointers;
        this.onMove = onMove;
        this.enterCallback = enterCallback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DragCollector) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DragCollector(this.state, this.onPress, this.pointers, this.onMove, this.enterCallback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitMarker.INSTANCE;
    }
}
