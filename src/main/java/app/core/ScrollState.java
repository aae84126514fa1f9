package app.core;

import java.util.HashMap;

/** Measured text widths of the scrollbar's sections, and the widest of them. */
public final class ScrollState {
    /** Text section to its measured width (Float). */
    public final HashMap cache = new HashMap();
    public float offset;
}
