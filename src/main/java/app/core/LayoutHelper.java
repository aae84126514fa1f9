package app.core;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * Shared by the home list's layout managers: tells the scrollbar and the status-bar swipe
 * listener that the list moved.
 */
public final class LayoutHelper {
    public final ScrollbarView scrollbarView;
    public StatusBarSwipeListener swipeListener;

    public LayoutHelper(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    public final void onScrolled(int dy) {
        if (dy != 0) scrollbarView.invalidate();
    }
}
