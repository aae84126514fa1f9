/*
 * Runs a StateController's load as a resumable suspend lambda and stores the loaded value in the
 * controller's state holder. invoke builds a fresh copy through create and starts it.
 * invokeSuspend is a two-step state machine in which label records whether load has already been
 * called.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambda bodies on a StateController, by kind: 5 runs the controller's work and puts what
 * it loaded in the controller's state.
 */
public final class ControllerSuspendTask extends TaskSuspendLambda {
    public final StateController controller;
    public final int kind;
    /**
     * 0 before load is called and 1 after; any other value means the task was resumed without
     * being invoked.
     */
    public int label;

    public ControllerSuspendTask(StateController controller, LambdaContinuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each invocation runs on a new instance, so label starts at 0.
        return ((ControllerSuspendTask) create((LambdaContinuation) completion, receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public LambdaContinuation create(LambdaContinuation completion, Object value) {
        return new ControllerSuspendTask(controller, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 5) {
            throw new IllegalStateException("No controller task of kind " + kind);
        }
        Object loaded;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // label is set before load is called, so a later resume with load's value takes the
            // second branch.
            label = 1;
            loaded = controller.load(this);
            // When load suspends, the task returns here and is resumed later with the loaded value
            // as result.
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
            loaded = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either directly or after a resume, so the state is set once per run.
        controller.stateHolder.state.setValue(loaded);
        return kotlin.Unit.INSTANCE;
    }
}
