package app.core;

/** Whether animations are to be left out; false unless a host provides it. */
public final class ReduceMotionLocal {
    public static final CompositionLocalKey INSTANCE = new CompositionLocalKey(() -> Boolean.FALSE);

    private ReduceMotionLocal() {
    }
}
