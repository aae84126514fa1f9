package app.core;

import android.view.View;

/**
 * Follows the scrolling of a quick reply panel's list: the tracker learns when the bottom is
 * reached, and the keyboard is hidden while the user scrolls through the rows.
 */
public final class PanelScrollListener implements View.OnScrollChangeListener {
    public final QuickReplyPanel panel;
    public final ScrollTracker tracker;

    public PanelScrollListener(QuickReplyPanel panel, ScrollTracker tracker) {
        this.panel = panel;
        this.tracker = tracker;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        tracker.reachedBottom = !view.canScrollVertically(1);
        if (scrollY != oldScrollY && panel.getReplyEditText().hasFocus()) {
            panel.inputMethodManager.hideSoftInputFromWindow(panel.getReplyEditText().getWindowToken(), 0);
        }
    }
}
