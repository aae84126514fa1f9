package app.core;

/** A run of size rows that match from old row x and new row y on. */
public final class Diagonal {
    public final int x;
    public final int y;
    public final int size;

    public Diagonal(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
