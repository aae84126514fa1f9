package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Suspend lambda bodies on a StateController, by kind: 5 runs the controller's work and puts what
 * it loaded in the controller's state.
 */
public final class ControllerSuspendTask extends HWCYr6Ur4qxPFH7u {
    public final StateController controller;
    public final int kind;
    public int label;

    public ControllerSuspendTask(StateController controller, hSohAE7b7Uy9to0QrD9F8Fm7GT completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object JtN2tMgxj65(Object receiver, Object completion) {
        return ((ControllerSuspendTask) qemyanlk5z1CuS((hSohAE7b7Uy9to0QrD9F8Fm7GT) completion, receiver))
                .P7o2XXVse79KypNw6qZYVgTA4zaUh(kotlin.Unit.INSTANCE);
    }

    @Override
    public hSohAE7b7Uy9to0QrD9F8Fm7GT qemyanlk5z1CuS(hSohAE7b7Uy9to0QrD9F8Fm7GT completion, Object value) {
        return new ControllerSuspendTask(controller, completion, kind);
    }

    @Override
    public Object P7o2XXVse79KypNw6qZYVgTA4zaUh(Object result) {
        if (kind != 5) {
            throw new IllegalStateException("No controller task of kind " + kind);
        }
        Object loaded;
        if (label == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            label = 1;
            loaded = controller.load(this);
            if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return loaded;
            }
        } else if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
            loaded = result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        controller.stateHolder.state.setValue(loaded);
        return kotlin.Unit.INSTANCE;
    }
}
