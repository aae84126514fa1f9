package app.core;

/** Modifiers that follow the screen's route. */
public final class Scoping {
    private Scoping() {
    }

    /** modifier animated with easing when route changes. */
    public static FlowResult refresh(FlowResult modifier, Object route, Object easing) {
        throw new IllegalStateException("the route refresh modifier is not known yet");
    }
}
