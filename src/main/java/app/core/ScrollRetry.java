package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 0: a list that scrolls on by itself and reached its end goes back to its start; coming to
 * rest there starts the next round.
 */
public final class ScrollRetry implements Runnable {
    public final RecyclerView recyclerView;
    public final int kind;

    public ScrollRetry(RecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        recyclerView.smoothScrollToPosition(0);
    }
}
