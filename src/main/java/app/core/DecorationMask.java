package app.core;

/** Text decorations as a bit mask (underline, line-through). */
public final class DecorationMask {
    public static final DecorationMask NONE = new DecorationMask(0);

    public final int mask;

    public DecorationMask(int mask) {
        this.mask = mask;
    }
}
