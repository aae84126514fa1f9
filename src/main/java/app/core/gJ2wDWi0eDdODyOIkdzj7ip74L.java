package app.core;

/** Visibility checks of a scrolling node. */
public final class gJ2wDWi0eDdODyOIkdzj7ip74L {
    private gJ2wDWi0eDdODyOIkdzj7ip74L() {
    }

    /**
     * Whether the bounds are wholly in the node's viewport already, so nothing needs to scroll.
     * The offset and size give another viewport; mask bits 1 and 2 say they were left out.
     */
    public static boolean GePFPOkejQXmUXNDSH3TnJLJ6jZ(WqPSaGnlFTz.ScrollNode node, HyX73hAmSQ bounds, long offset, long size, int mask) {
        HyX73hAmSQ viewport = node.viewport;
        return viewport != null && viewport.contains(bounds);
    }
}
