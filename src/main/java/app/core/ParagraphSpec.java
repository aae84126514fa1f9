package app.core;

/**
 * Paragraph settings of a text style: a text mode and two further values.
 */
public final class ParagraphSpec {
    public final int mode;
    public final int first;
    public final int second;

    public ParagraphSpec(int mode, int first, int second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
