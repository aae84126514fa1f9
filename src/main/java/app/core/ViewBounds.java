package app.core;

/**
 * The bounds a view animates between, held by {@link BoundsAnimatorListener}.
 */
public final class ViewBounds {
}
