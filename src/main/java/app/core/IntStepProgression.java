package app.core;

/** Ints from start to end, step apart. */
public class IntStepProgression {
    public final int start;
    public final int end;
    public final int step;

    public IntStepProgression(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
