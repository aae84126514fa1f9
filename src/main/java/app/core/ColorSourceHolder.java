/*
 * Wraps a ColorSource as a Marker, holding it in a field fixed at construction.
 */
package app.core;

public final class ColorSourceHolder implements Marker {

    public final ColorSource source;

    public ColorSourceHolder(ColorSource h) {
        this.source = h;
    }
}
