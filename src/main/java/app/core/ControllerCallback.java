package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the toolbar search box of a change it observes. Kind 0: the view state says whether the
 * search box is enabled, and the box slides in or out to match. Kind 1: the query state changed,
 * so the box checks whether it must hide.
 */
public final class ControllerCallback implements Function1<Object, Unit> {
    public final ToolbarSearchController controller;
    public final int kind;

    public ControllerCallback(ToolbarSearchController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                controller.setSearchEnabled(Boolean.TRUE.equals(value));
                controller.animateSearchBox();
                break;
            case 1:
                controller.updateVisibility();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
