package app.core;

import kotlin.jvm.functions.Function0;

/** A state derived from other states: its value is computed from them each time it is read. */
public final class ComputedValue implements PostUpdateCommand {
    public final Function0<Object> calculation;

    public ComputedValue(Function0<Object> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
