/*
 * Holds one shared rectangle shape constant; the class is never instantiated.
 */
package app.core;

/** Shared shapes. */
public final class DataFlow5 {
    public static final SurfaceShape RECTANGLE = new SurfaceShape(0);

    private DataFlow5() {
    }
}
