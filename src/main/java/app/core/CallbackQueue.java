package app.core;

/** Animated values of a composition. */
public final class CallbackQueue {
    private CallbackQueue() {
    }

    /**
     * A float state that follows target with the spec (null for the default); finishedListener
     * (may be null) gets the value each time an animation ends. The composition has no frame
     * clock here, so a new target is reached at once and the animation ends there. label names the
     * animation; changed and mask are the caller's flags.
     */
    public static PostUpdateCommand animateFloat(float target, AnimSpec spec, String label, Action finishedListener,
                                                 UiComposer composer, int changed, int mask) {
        Object remembered = composer.rememberedValue();
        SceneState state;
        if (remembered == EmptySlot.EMPTY) {
            state = new SceneState(target);
            composer.updateRememberedValue(state);
        } else {
            state = (SceneState) remembered;
            if (((Float) state.getValue()).floatValue() != target) {
                state.setValue(target);
                if (finishedListener != null) {
                    finishedListener.invoke(target);
                }
            }
        }
        return state;
    }
}
