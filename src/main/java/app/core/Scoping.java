package app.core;

/** Modifiers that follow the screen's route. */
public final class Scoping {
    private Scoping() {
    }

    /** modifier for the screen's route; no route animation is served, so it is modifier itself. */
    public static FlowResult refresh(FlowResult modifier, Object route, Object easing) {
        return modifier;
    }
}
