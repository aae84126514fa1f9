package app.core;

/** A measured child: its size, and where it has been placed in its parent. */
public class ViewTarget {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public ViewTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void place(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
