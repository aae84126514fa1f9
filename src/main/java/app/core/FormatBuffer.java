package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** The steps of a date or time format, in order; each is applied to the library's format builder. */
public final class FormatBuffer {
    public final ArrayList<Function1<Object, Object>> steps = new ArrayList<>();

    public final void add(Function1<Object, Object> step) {
        this.steps.add(step);
    }

    /** Applies every step, in order, to builder. */
    public final void applyTo(Object builder) {
        for (Function1<Object, Object> step : this.steps) {
            step.invoke(builder);
        }
    }
}
