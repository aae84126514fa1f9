package app.core;

/** How spaced children are aligned in the space left over, by kind. */
public final class AlignmentFunction {
    public final int kind;

    public AlignmentFunction(int kind) {
        this.kind = kind;
    }

    /** An alignment is its kind alone; callers build a new one on each composition. */
    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentFunction && ((AlignmentFunction) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
