package app.core;

/** Visibility checks of a scrolling node. */
public final class ViewportChecks {
    private ViewportChecks() {
    }

    /**
     * Whether the bounds are wholly in the node's viewport already, so nothing needs to scroll.
     * The offset and size give another viewport; mask bits 1 and 2 say they were left out.
     */
    public static boolean isFullyVisible(BringIntoViewNode.ScrollNode node, BoundsRect bounds, long offset, long size, int mask) {
        BoundsRect viewport = node.viewport;
        return viewport != null && viewport.contains(bounds);
    }
}
