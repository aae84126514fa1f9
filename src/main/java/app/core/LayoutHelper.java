package app.core;

import android.view.VelocityTracker;

import dralalio.launcher.scrollbar.ScrollbarView;

/**
 * Shared by the home list's layout managers: tells the scrollbar and the status-bar swipe
 * listener that the list moved, or that it refused to move at its top or its end.
 */
public final class LayoutHelper {
    public final ScrollbarView scrollbarView;
    public StatusBarSwipeListener swipeListener;

    public LayoutHelper(ScrollbarView scrollbarView) {
        this.scrollbarView = scrollbarView;
    }

    /**
     * A pull down that the list's top refuses (dy < 0, nothing scrolled) arms the status-bar
     * swipe (state 1); its next touch sets the drag origin, and its touches are tracked for the
     * fling that may end it.
     */
    public final void onScrolled(int dy, int scrolled) {
        if (scrolled != 0) scrollbarView.invalidate();
        if (swipeListener != null && dy < 0 && scrolled == 0 && swipeListener.state != 1) {
            swipeListener.state = 1;
            swipeListener.awaitingStart = true;
            swipeListener.velocityTracker = VelocityTracker.obtain();
            swipeListener.upTime = 0L;
        }
        // A push up that the list's end refuses is the home swipe. It runs after the scroll, as
        // the search it opens changes the list's rows.
        if (swipeListener != null && dy > 0 && scrolled == 0) {
            scrollbarView.post(this::onHomeSwipe);
        }
    }

    /** Opens the search from the home screen; the search it opens takes the keyboard. */
    private void onHomeSwipe() {
        LauncherState before = swipeListener.presenter.getScreenMode();
        swipeListener.onHomeSwipe();
        if (before != LauncherState.SEARCH && swipeListener.presenter.getScreenMode() == LauncherState.SEARCH) {
            swipeListener.statusBarCallbacks.manager.tryEmit(StatusBarAction.FOCUS_SEARCH);
        }
    }

    /**
     * The drag ended: an armed pull that ended in a fling down expands the notification panel, or
     * quick settings when a second finger lifted during it. The swipe then waits for the next pull
     * at the top (state 2).
     */
    public final void onScrollIdle() {
        if (swipeListener == null) return;
        VelocityTracker tracker = swipeListener.velocityTracker;
        if (tracker != null) {
            tracker.computeCurrentVelocity(1000);
            if (swipeListener.state == 1 && tracker.getYVelocity() > swipeListener.flingVelocity) {
                swipeListener.expandPanel(swipeListener.upTime != 0L);
            }
            tracker.recycle();
            swipeListener.velocityTracker = null;
        }
        swipeListener.state = 2;
        swipeListener.startY = null;
        swipeListener.panelOpen = false;
    }
}
