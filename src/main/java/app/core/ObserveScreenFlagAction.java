/*
 * Forwards each Boolean that the screen state's flag flow emits to the fast scrollbar view,
 * turning the scrollbar on or off. Each emission runs in a fresh step object.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 2: takes each value of the screen state's flag flow: whether the fast scrollbar is shown. */
public final class ObserveScreenFlagAction extends SuspendLambda implements Function2 {
    public final FastScrollController controller;
    public final int kind;
    public Object value;

    public ObserveScreenFlagAction(FastScrollController controller, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new step for each value keeps that value in its own object instead of in this
        // instance.
        ObserveScreenFlagAction step = new ObserveScreenFlagAction(controller, (kotlin.coroutines.Continuation) completion, kind);
        step.value = value;
        return step.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every kind takes this path, since kind is not consulted; the value must be a non-null
        // Boolean to unbox.
        controller.scrollbarView.setScrollbarEnabled((Boolean) value);
        return Unit.INSTANCE;
    }
}
