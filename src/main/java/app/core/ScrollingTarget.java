package app.core;

/** What a scroll gesture drives: the target that its two tracks (the drag and the fling) act on. */
public final class ScrollingTarget {
}
