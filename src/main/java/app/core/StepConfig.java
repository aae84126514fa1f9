package app.core;

import java.util.Map;

/** One step of the onboarding flow: its enter and exit callbacks and its transitions by event. */
public final class StepConfig {
    public final Object onEnter;
    public final Object onExit;
    public final Map<Object, Transition> transitions;

    public StepConfig(Object onEnter, Object onExit, Map<Object, Transition> transitions) {
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.transitions = transitions;
    }
}
