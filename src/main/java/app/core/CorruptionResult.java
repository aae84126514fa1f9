package app.core;

/** The single value a lazily provided result stands for. */
public final class CorruptionResult {
    public static final CorruptionResult INSTANCE = new CorruptionResult();
    /** Alignments read under these names: the centre, the top start, the start and the vertical centre. */
    public static final Placement colorScheme = Placement.CENTER;
    public static final Placement primaryColor = Placement.TOP_START;
    public static final Placement textColor = Placement.START;
    public static final Placement iconColor = Placement.CENTER_VERTICALLY;
    /** The edges wrapped content is aligned to (CornerShapes). */
    public static final HorizontalEdge startEdge = HorizontalEdge.START;
    public static final HorizontalEdge endEdge = HorizontalEdge.END;
    public static final VerticalEdge topEdge = VerticalEdge.TOP;
    public static final VerticalEdge bottomEdge = VerticalEdge.BOTTOM;
    public static final CutEdge cutStartEdge = CutEdge.TOP_START;
    public static final CutEdge cutEndEdge = CutEdge.BOTTOM_END;

    /** Which value this stands for (NestedValueHolder's default is kind 27). */
    public final int kind;

    private CorruptionResult() {
        this(0);
    }

    public CorruptionResult(int kind) {
        this.kind = kind;
    }
}
