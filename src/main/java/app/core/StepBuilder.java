package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects what a {@link StepConfig} is built from: the callbacks run on entering and on leaving
 * the step, and its transitions by event. The flags tell which of the callbacks were left out.
 */
public final class StepBuilder {
    public final int flags;
    public Object onEnter;
    public Object onExit;
    public final Map<Object, Transition> transitions = new LinkedHashMap<>();

    public StepBuilder(int flags) {
        this.flags = flags;
    }
}
