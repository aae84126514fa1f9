package app.core;

import java.util.Objects;

/**
 * Lets the node take the size its content wants along the axes of direction (1 horizontal, 2
 * vertical, 3 both) and places it within the space by the spec's alignment.
 */
public final class EdgeCorners implements SizeModifier {
    public final int direction;
    public final EdgeCornerSpec spec;
    public final Object alignment;

    public EdgeCorners(int direction, EdgeCornerSpec spec, Object alignment) {
        this.direction = direction;
        this.spec = spec;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EdgeCorners && ((EdgeCorners) other).direction == direction
                && Objects.equals(((EdgeCorners) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return direction * 31 + Objects.hashCode(alignment);
    }
}
