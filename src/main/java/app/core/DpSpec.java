package app.core;

/** An arrangement that puts space (dp) between children, aligned as alignment says. */
public final class DpSpec {
    public final float space;
    public final AlignmentFunction alignment;

    public DpSpec(float space, AlignmentFunction alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DpSpec)) return false;
        AlignmentFunction otherAlignment = ((DpSpec) other).alignment;
        // An alignment is its kind alone, and callers build a new one on each composition.
        return ((DpSpec) other).space == space && (otherAlignment == alignment
                || otherAlignment != null && alignment != null && otherAlignment.kind == alignment.kind);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
