package app.core;

/** A progression used as a range of positions, from start to end. */
public final class IntStepRange extends IntStepProgression {
    public IntStepRange(int start, int end, int step) {
        super(start, end, step);
    }
}
