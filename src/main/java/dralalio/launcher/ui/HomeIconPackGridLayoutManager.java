package dralalio.launcher.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LayoutHelper;

/**
 * The home list in icon-pack mode: app tiles (view types 0, 48 and 49) fill a grid of cells about
 * 80 dp wide, every other row spans the width. Built once the list is laid out, so its width is
 * known.
 */
public final class HomeIconPackGridLayoutManager extends GridLayoutManager {
    public static final int CELL_WIDTH_DP = 80;
    public final LayoutHelper layoutHelper;
    public final RecyclerView.Adapter<?> adapter;

    public HomeIconPackGridLayoutManager(Context context, LayoutHelper layoutHelper, RecyclerView.Adapter<?> adapter) {
        super(context, columns(context, layoutHelper));
        this.layoutHelper = layoutHelper;
        this.adapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int spans = getSpanCount();
                if (position < 0 || position >= adapter.getItemCount()) return spans;
                int type = adapter.getItemViewType(position);
                return type == 0 || type == 48 || type == 49 ? 1 : spans;
            }
        });
    }

    private static int columns(Context context, LayoutHelper layoutHelper) {
        float cell = CELL_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        return Math.max(1, (int) (layoutHelper.scrollbarView.getWidth() / cell));
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        layoutHelper.onScrolled(dy, scrolled);
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) layoutHelper.onScrollIdle();
    }
}
