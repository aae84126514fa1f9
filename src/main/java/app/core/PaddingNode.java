package app.core;

/** The layout node of a padding: the four sides in dp; validated once they are set. */
public final class PaddingNode extends LayoutPolicy {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean validated;
}
