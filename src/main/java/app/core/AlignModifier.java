package app.core;

/** Places its node within the enclosing box at the alignment. */
public final class AlignModifier implements FlowResult {
    public final Placement alignment;

    public AlignModifier(Placement alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && ((AlignModifier) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
