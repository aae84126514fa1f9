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
        return other instanceof DpSpec && ((DpSpec) other).space == space
                && java.util.Objects.equals(((DpSpec) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }
}
