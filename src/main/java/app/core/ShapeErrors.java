package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown for a shape type that no branch handles.
 */
public final class ShapeErrors {
    private ShapeErrors() {
    }

    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
