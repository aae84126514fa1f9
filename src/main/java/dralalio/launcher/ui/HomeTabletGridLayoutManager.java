package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutHelper;

/**
 * The home list on tablets: tiles (view types 0, 48 and 49) sit two to a row, every other row
 * spans the width.
 */
public final class HomeTabletGridLayoutManager extends GridLayoutManager {
    public static final int SPAN_COUNT = 2;
    public final LayoutHelper layoutHelper;
    public final RecyclerView.Adapter<?> adapter;

    public HomeTabletGridLayoutManager(Context context, LayoutHelper layoutHelper, RecyclerView.Adapter<?> adapter) {
        super(context, SPAN_COUNT);
        this.layoutHelper = layoutHelper;
        this.adapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 0 || position >= adapter.getItemCount()) return SPAN_COUNT;
                int type = adapter.getItemViewType(position);
                return type == 0 || type == 48 || type == 49 ? 1 : SPAN_COUNT;
            }
        });
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        layoutHelper.onScrolled(dy, scrolled);
        return scrolled;
    }

    /**
     * Off, so a layout pass keeps the rows where they are: GridLayoutManager takes a row that ends
     * on the top padding (where the fast scroller's jump leaves the row above its section) as the
     * anchor, and the predictive pass would then move that row down onto the padding, one row
     * further up the list at each pass.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) layoutHelper.onScrollIdle();
    }
}
