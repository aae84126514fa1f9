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

    /**
     * A pull down that the list's top refuses (dy < 0, nothing scrolled) arms the status-bar
     * swipe (state 1); its next touch sets the drag origin.
     */
    public final void onScrolled(int dy, int scrolled) {
        if (scrolled != 0) scrollbarView.invalidate();
        if (swipeListener != null && dy < 0 && scrolled == 0 && swipeListener.state != 1) {
            swipeListener.state = 1;
            swipeListener.awaitingStart = true;
        }
    }

    /** The drag ended: the swipe waits for the next pull at the top (state 2). */
    public final void onScrollIdle() {
        if (swipeListener == null) return;
        swipeListener.state = 2;
        swipeListener.startY = null;
        swipeListener.panelOpen = false;
    }
}
