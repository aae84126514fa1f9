package app.core;

/** Where the scrollbar's track sits: its distance from each edge of the view, in pixels. */
public final class SectionLayout {
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * A section list's sizes (DialogActionLambda's default case): rich sections or uniform ones,
     * from startSize to endSize in dp. The scrollbar's layouts leave them unset.
     */
    public final boolean rich;
    public final float startSize;
    public final float endSize;

    public SectionLayout(float startPadding, float endPadding, float topPadding, float bottomPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.rich = false;
        this.startSize = 0f;
        this.endSize = 0f;
    }

    public SectionLayout(boolean rich, float startSize, float endSize) {
        this(0f, 0f, 0f, 0f, rich, startSize, endSize);
    }

    private SectionLayout(float startPadding, float endPadding, float topPadding, float bottomPadding, boolean rich, float startSize, float endSize) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.rich = rich;
        this.startSize = startSize;
        this.endSize = endSize;
    }
}
