package app.core;

/** The height kept free at the bottom of the screen, below which the scrollbar takes no drag. */
public final class ScrollbarInsets {
    public float minHeight;
}
