/*
 * Works as a coroutine state machine. invoke starts a fresh copy for the given continuation, and
 * invokeSuspend resumes by step. If the shown flag is already true, it returns at once. Otherwise
 * it animates alpha to 1 with a tween and then sets the flag.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kind 1: fades alpha in to 1 over duration after delay (both kotlin Durations), then marks the
 * content shown, so that a restored composition starts it fully shown.
 */
public final class AlphaAnimation extends SuspendLambda implements AsyncBlock {
    public final FloatProvider alpha;
    public final long duration;
    public final long delay;
    public final PreferencesHolder shownState;
    public final int kind;
    private int step;

    public AlphaAnimation(FloatProvider alpha, long duration, long delay, PreferencesHolder shownState,
            kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.alpha = alpha;
        this.duration = duration;
        this.delay = delay;
        this.shownState = shownState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance, so one run's step never leaks into another.
        return new AlphaAnimation(alpha, duration, delay, shownState, (kotlin.coroutines.Continuation) completion, kind)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (step) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (Boolean.TRUE.equals(shownState.getValue())) {
                    return Unit.INSTANCE;
                }
                // The step is set before suspending so that the resume after animateTo lands in
                // case 1.
                step = 1;
                MotionSpec spec = MotionSpecs.tween(DurationHelper.inWholeMilliseconds(duration),
                        DurationHelper.inWholeMilliseconds(delay), null, 4);
                Object outcome = FloatProvider.animateTo(alpha, 1.0F, spec, this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both the direct path and the resumed path reach here, so the flag is set only once the
        // animation completes without a failure.
        shownState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
