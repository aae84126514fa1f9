package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Blocks launched on a scope, by kind. Kind 12: the fast scrollbar follows the pending tutorial
 * job of its screen state: while one is pending the tutorial hint shows, and it goes when the job
 * is taken out. Kind 7 (an entry's check, started by a click) runs the entry's check, the entry
 * loading meanwhile, and keeps its outcome as the entry's state (none when the check fails).
 * Kind 14 (a change-icon page's refresh) has nothing to reload beyond the page's own refresh, so
 * it ends at once.
 */
public final class PermissionCheckBlock extends SuspendLambda implements Function2 {
    public final Object target;
    public final int kind;
    public int label;

    public PermissionCheckBlock(Object target, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new PermissionCheckBlock(target, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 12: {
                if (label == 0) {
                    label = 1;
                    FastScrollController controller = (FastScrollController) target;
                    // A state flow never completes: this runs until the scope is cancelled.
                    Object outcome = controller.screenState.screenModel.collect((value, cont) -> {
                        ScrollbarTutorialHint hint = controller.tutorialHint;
                        if (value instanceof ActiveJob && hint == null) {
                            controller.tutorialHint = new ScrollbarTutorialHint(controller, controller.scrollbarView, controller.tracker);
                        } else if (value == null && hint != null) {
                            hint.loopAnimator.cancel();
                            hint.timeAnimator.cancel();
                            controller.tutorialHint = null;
                        }
                        controller.updateVisibility();
                        controller.invalidateScrollbar();
                        return Unit.INSTANCE;
                    }, this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 7: {
                EntryModel entry = (EntryModel) target;
                if (label == 0) {
                    label = 1;
                    entry.state = ImageAwaiter.LOADING;
                    try {
                        result = entry.check.invoke(this);
                    } catch (RuntimeException e) {
                        result = ResultUtils.failure(e);
                    }
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                }
                entry.state = ResultUtils.exceptionOf(result) == null ? result : null;
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            case 14:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("PermissionCheckBlock has no kind " + kind);
        }
    }
}
