/*
 * One RecyclerView scroll listener class serves several behaviours, chosen by the STANDART code
 * given at construction, with bar holding the object that code acts on. Code 0 tracks dragging and
 * the snapped position on a ClickScrollView. Code 1 recomputes scrollbar visibility and thumb
 * geometry on every scroll. Code 2 keeps an auto-scroll going each time scrolling stops. Code 3
 * marks an indicator selected when the list can scroll up. Other codes do nothing, and bar must be
 * of the type its code casts to.
 */
package app.core;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.themes.ClickScrollView;

public final class ScrollListener extends ScrollBase {
    public final int STANDART;
    public final Object bar;

    public ScrollListener(int i, Object obj) {
        super();
        this.STANDART = i;
        this.bar = obj;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Stays -1 when there is no layout manager or no snap view, and is stored in ids as such.
        int i = -1;
        switch (this.STANDART) {
            case 0:
                ClickScrollView clickScrollView = (ClickScrollView) this.bar;
                // 0 is RecyclerView's idle state: the drag flag clears and the snapped child's
                // adapter position is recorded.
                if (newState == 0) {
                    clickScrollView.scroll = false;
                    SnapFinder snapHelper = clickScrollView.lastElement;
                    if (snapHelper == null) {
                        snapHelper = null;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        View findSnapView = snapHelper.findSnapView(layoutManager);
                        if (findSnapView != null) {
                            i = layoutManager.getPosition(findSnapView);
                        }
                    }
                    clickScrollView.ids = i;
                    return;
                } else if (newState == 1) {
                    clickScrollView.scroll = true;
                    return;
                } else {
                    return;
                }
            case 2:
                if (newState == 0) {
                    boolean z = true;
                    // Layout direction 1 is right-to-left, so this checks for room toward the left
                    // in RTL and toward the right otherwise.
                    if (recyclerView.canScrollHorizontally(recyclerView.getLayoutDirection() == 1 ? -1 : 1)) {
                        AutoScroll autoScroll = (AutoScroll) this.bar;
                        // In RTL, z negates distance so the smooth scroll heads left, otherwise
                        // right, over 1000 ms with the stored linear interpolator.
                        if (((RecyclerView) autoScroll.recyclerView).getLayoutDirection() != 1) {
                            z = false;
                        }
                        ((RecyclerView) autoScroll.recyclerView).smoothScrollBy(autoScroll.distance * (z ? -1 : 1), 0, (LinearInterpolator) autoScroll.interpolator, 1000);
                        return;
                    }
                    // With no room left in that direction, nothing scrolls now; a ScrollRetry is
                    // posted to run after 1000 ms.
                    recyclerView.postDelayed(new ScrollRetry(recyclerView, 0), 1000);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.STANDART) {
            default:
                return;
            case 1:
                ScrollBar scrollBar = (ScrollBar) this.bar;
                int horizontalOffset = recyclerView.computeHorizontalScrollOffset();
                int verticalOffset = recyclerView.computeVerticalScrollOffset();
                int threshold = scrollBar.threshold;
                int verticalScrollRange = scrollBar.recycler.computeVerticalScrollRange();
                int verticalScrollExtent = scrollBar.verticalExtent;
                // A bar shows only when the range exceeds the visible extent and the extent is at
                // least threshold.
                scrollBar.verticalVisible = verticalScrollRange - verticalScrollExtent > 0 && verticalScrollExtent >= threshold;
                int horizontalScrollRange = scrollBar.recycler.computeHorizontalScrollRange();
                int horizontalScrollExtent = scrollBar.horizontalExtent;
                boolean horizontalScrollbarVisible = horizontalScrollRange - horizontalScrollExtent > 0 && horizontalScrollExtent >= threshold;
                scrollBar.horizontalVisible = horizontalScrollbarVisible;
                if (scrollBar.verticalVisible || horizontalScrollbarVisible) {
                    if (scrollBar.verticalVisible) {
                        float verticalExtent = verticalScrollExtent;
                        // Example: extent 400, range 1600 and offset 200 give (200 + 200) * 400 /
                        // 1600 = 100.
                        scrollBar.verticalThumbOffset = (int) ((verticalExtent / 2.0f + verticalOffset) * verticalExtent / verticalScrollRange);
                        // The length is extent squared over range, 400 * 400 / 1600 = 100 in the
                        // same example, in integer division and capped at the full extent.
                        scrollBar.verticalThumbLength = Math.min(verticalScrollExtent, verticalScrollExtent * verticalScrollExtent / verticalScrollRange);
                    }
                    if (scrollBar.horizontalVisible) {
                        float horizontalExtent = horizontalScrollExtent;
                        scrollBar.horizontalThumbOffset = (int) ((horizontalExtent / 2.0f + horizontalOffset) * horizontalExtent / horizontalScrollRange);
                        scrollBar.horizontalThumbLength = Math.min(horizontalScrollExtent, horizontalScrollExtent * horizontalScrollExtent / horizontalScrollRange);
                    }
                    int mode = scrollBar.mode;
                    // Modes 0 and 1 switch to state 1; any other mode is left as it is while a bar
                    // is visible.
                    if (mode == 0 || mode == 1) {
                        scrollBar.updateState(1);
                        return;
                    }
                    return;
                } else if (scrollBar.mode != 0) {
                    scrollBar.updateState(0);
                    return;
                } else {
                    return;
                }
            case 3:
                IndicatorHolder holder = (IndicatorHolder) this.bar;
                View indicator = holder.indicator;
                if (indicator != null) {
                    // canScrollVertically(-1) is true when content lies above, so the indicator is
                    // selected whenever the list is not at its top.
                    indicator.setSelected(holder.recycler.canScrollVertically(-1));
                    return;
                }
                return;
        }
    }
}
