/*
 * When run, raises the list's alpha to 1, either by a 150 ms fade when animate is set or at once
 * otherwise, then turns item animation back on through the controller.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the freshly created home list and turns its item animations back on.
 */
public final class RevealRunnable implements Runnable {
    public final boolean animate;
    public final RecyclerView recyclerView;
    public final HomeRecyclerController controller;

    public RevealRunnable(boolean animate, RecyclerView recyclerView, HomeRecyclerController controller) {
        this.animate = animate;
        this.recyclerView = recyclerView;
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (animate) {
            recyclerView.animate().alpha(1.0f).setDuration(150L).start();
        } else {
            recyclerView.setAlpha(1.0f);
        }
        // This runs right after the fade is started, not when it ends, because start only
        // schedules the fade and returns.
        controller.setItemAnimationEnabled(true);
    }
}
