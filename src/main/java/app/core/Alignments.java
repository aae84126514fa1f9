package app.core;

/** Box alignments; CENTER_VERTICALLY is read for its vertical bias only. */
public final class Alignments {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment CENTER = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0.0F, 1.0F);
    public static final BoxAlignment CENTER_VERTICALLY = new BoxAlignment(0.0F, 0.0F);

    private Alignments() {
    }
}
