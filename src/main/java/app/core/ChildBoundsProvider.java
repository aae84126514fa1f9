package app.core;

import kotlin.jvm.functions.Function0;

/** Gives the part of a child to bring into view, in the child's coordinates, or null for all of it. */
public interface ChildBoundsProvider extends Function0<BoundsRect> {
}
