package app.core;

/** How spaced children are aligned in the space left over, by kind. */
public final class AlignmentFunction {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }
}
