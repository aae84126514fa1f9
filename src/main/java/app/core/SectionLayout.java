package app.core;

/** Where the scrollbar's track sits: its distance from each edge of the view, in pixels. */
public final class SectionLayout {
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final float bottomPadding;

    public SectionLayout(float startPadding, float endPadding, float topPadding, float bottomPadding) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }
}
