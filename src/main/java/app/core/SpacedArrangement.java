package app.core;

/** Children spaced spaceDp apart; alignment places the group when there is room left. */
public final class SpacedArrangement {
    public final float spaceDp;
    public final AlignFunction alignment;

    public SpacedArrangement(float spaceDp, AlignFunction alignment) {
        this.spaceDp = spaceDp;
        this.alignment = alignment;
    }
}
