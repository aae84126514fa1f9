/*
 * Reports page changes while a RecyclerView scrolls horizontally, treating the first visible item
 * as the current page. currentPage starts at -1, so the first position seen is only recorded, not
 * reported.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageChangeListener extends RecyclerView.OnScrollListener {

    public final PageHolder holder;
    public final LinearLayoutManager layoutManager;
    public int currentPage;

    public PageChangeListener(RecyclerView view,
                              PageHolder holder) {
        this.holder = holder;
        // Throws ClassCastException unless the view uses a LinearLayoutManager or a subclass of
        // it.
        this.layoutManager = (LinearLayoutManager) view.getLayoutManager();
        this.currentPage = -1;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        // Purely vertical scrolls are ignored.
        if (dx == 0) {
            return;
        }
        PageHolder holder = this.holder;
        // prepare runs on every horizontal scroll, even when the page stays the same.
        holder.prepare();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (currentPage != firstVisibleItemPosition) {
            // Example: going from -1 to 3 only records 3; going from 3 to 4 reports the change,
            // then records 4.
            if (currentPage != -1) {
                PageTarget tracker = (PageTarget) holder.target;
                // With no target, the new position is still recorded.
                if (tracker != null) {
                    ((PageChangeTracker) tracker).trackPageChange(view);
                }
            }
            // If no item is visible the position is -1 (RecyclerView.NO_POSITION), which resets
            // tracking, so the next change goes unreported.
            currentPage = firstVisibleItemPosition;
        }
    }
}
