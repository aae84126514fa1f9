package app.core;

/** How a list row is spaced: the same margin on every side, or one margin a side. */
public interface LayoutSpec {
}
