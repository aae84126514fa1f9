package app.core;

/** Row layouts. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** The measure policy of a row; the flags in changed are not needed here. */
    public static RowPolicy rowMeasurePolicy(SpacedArrangement arrangement, BoxAlignment verticalAlignment,
                                             UiComposer composer, int changed) {
        return new RowPolicy(arrangement, verticalAlignment);
    }
}
