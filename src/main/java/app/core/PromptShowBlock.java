/*
 * invoke makes a fresh copy through create, so each launch starts at label 0 and begins the delay.
 * When the delay is done, the block continues in case 1 and then performs its kind's action on
 * target.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Waits for a duration, then acts on the target. Kind 2: cancels the target scope (the block
 * runs on it, so it ends too). Kind 3: shows the target DefaultRatePromptController's prompt.
 */
public final class PromptShowBlock extends SuspendLambda implements SuspendBlock {
    public final int kind;
    public final long duration;
    public final Object target;
    /**
     * The point to resume at: 0 before the delay, 1 after it. Any other value makes invokeSuspend
     * throw.
     */
    private int label;

    public PromptShowBlock(int kind, long duration, kotlin.coroutines.Continuation continuation, Object target) {
        super(2, continuation);
        this.kind = kind;
        this.duration = duration;
        this.target = target;
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new PromptShowBlock(kind, duration, completion, target);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PromptShowBlock) create(Continuation.adapt((kotlin.coroutines.Continuation) completion), scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Set before delaying, so that when the delay resumes this block, invokeSuspend
                // enters case 1 instead of delaying again.
                label = 1;
                // If the delay finishes without suspending, execution falls through to the action
                // at once instead of returning COROUTINE_SUSPENDED.
                if (DelayKt.delay(DurationHelper.inWholeMilliseconds(duration), this)
                        == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Any kind other than 2 reaches the else branch. In that case target must be a
        // DefaultRatePromptController, or the cast throws ClassCastException.
        if (kind == 2) {
            CoroutineScopeKt.cancel((CoroutineScope) target, null);
        } else {
            ((DefaultRatePromptController) target).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
