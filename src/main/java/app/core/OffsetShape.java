/*
 * A CornerSize that adds a fixed offset to another CornerSize's result and never returns less than
 * zero. Building one around another OffsetShape collapses into a single wrapper with the offsets
 * summed.
 */
package app.core;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class OffsetShape implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetShape(float offset, CornerSize delegate) {
        // Nested offsets are folded into a single wrapper around the innermost shape
        while (delegate instanceof OffsetShape) {
            OffsetShape nested = (OffsetShape) delegate;
            delegate = nested.delegate;
            // Example: new OffsetShape(2, new OffsetShape(3, base)) ends with delegate base and
            // offset 5.
            offset += nested.offset;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF r) {
        // Example: the delegate gives 8 and the offset is -10, so 8 + -10 = -2, which is clamped
        // to 0.
        return Math.max(0.0f, this.delegate.getCornerSize(r) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetShape)) {
            return false;
        }
        OffsetShape other = (OffsetShape) obj;
        // Because nesting is flattened in the constructor, shapes built from the same base with
        // the same total offset compare equal even if they were nested differently.
        if (!this.delegate.equals(other.delegate) || this.offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
