package app.core;

/** Shared shapes. */
public final class Shapes {
    /** A plain rectangle. */
    public static final ItemShape RECTANGLE = new ItemShape(0.0F, 0.0F, 0.0F, 0.0F);

    private Shapes() {
    }
}
