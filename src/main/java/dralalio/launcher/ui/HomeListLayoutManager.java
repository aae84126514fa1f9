/*
 * Scrolls the home list in one direction. It reports each scroll, and each return to idle, to the
 * LayoutHelper. Vertical scrolling is gated on two flags, and while the manager is attached it
 * installs a touch listener that clears the lock.
 */
package dralalio.launcher.ui;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutHelper;

/**
 * The home list on phones: one column, scrolling only while enabled and not locked by a
 * scrollbar drag. A lock lasts until the next touch lands on the list.
 */
public final class HomeListLayoutManager extends LinearLayoutManager {
    public final LayoutHelper layoutHelper;
    /**
     * This starts false, so the list does not scroll vertically until it is set true.
     */
    public boolean scrollingEnabled;
    public boolean scrollLocked;
    private final RecyclerView.OnItemTouchListener unlockListener = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            // Returning false never intercepts the touch, so it still reaches the list and its
            // rows. Because the lock is cleared on the down event, a drag that follows in the same
            // gesture can scroll.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) scrollLocked = false;
            return false;
        }
    };

    public HomeListLayoutManager(Context context, LayoutHelper layoutHelper, int orientation) {
        super(context, orientation, false);
        this.layoutHelper = layoutHelper;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && !scrollLocked && super.canScrollVertically();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrolled can be less than dy at the ends of the list. For example, dy 120 with 40 px
        // left gives 40. The helper gets both values.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        layoutHelper.onScrolled(dy, scrolled);
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) layoutHelper.onScrollIdle();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The listener is removed again on detach, so a list that is re-attached does not end up
        // holding it twice.
        view.addOnItemTouchListener(unlockListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeOnItemTouchListener(unlockListener);
        super.onDetachedFromWindow(view, recycler);
    }
}
