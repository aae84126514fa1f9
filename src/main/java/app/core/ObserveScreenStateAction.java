package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes each value of one of the screen state's flows into the fast scrollbar. Kind 0: the list
 * of sections; kind 1: whether the bar is held visible; kind 2: whether the list is flinging.
 */
public final class ObserveScreenStateAction extends SuspendLambda implements Function2 {
    public final FastScrollController controller;
    public final int kind;
    public Object value;

    public ObserveScreenStateAction(FastScrollController controller, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ObserveScreenStateAction step = new ObserveScreenStateAction(controller, (kotlin.coroutines.Continuation) completion, kind);
        step.value = value;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FastScrollController controller = this.controller;
        switch (kind) {
            case 0:
                controller.sections = (List) value;
                // New sections are measured anew.
                controller.scrollState.cache.clear();
                controller.scrollState.offset = 0.0f;
                controller.updateSections();
                controller.updateVisibility();
                break;
            case 1:
                controller.isHeld = (Boolean) value;
                controller.updateVisibility();
                controller.invalidateScrollbar();
                break;
            default:
                controller.isFlinging = (Boolean) value;
                controller.invalidateScrollbar();
                break;
        }
        return Unit.INSTANCE;
    }
}
