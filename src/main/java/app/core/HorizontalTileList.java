package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

/**
 * Sets up a horizontal row of tiles: the list shows the tiles' adapter from left to right, and the
 * scroll hint shows while the row can still scroll further right.
 */
public final class HorizontalTileList {
    public final RecyclerView recyclerView;
    public final TileAdapter adapter;
    public final BackgroundScope scope;
    public final RubberBandLayout layout;
    public final View scrollHint;
    public final BillingManager haptics;

    public HorizontalTileList(RecyclerView recyclerView, TileAdapter adapter, BackgroundScope scope,
            RubberBandLayout layout, View scrollHint, BillingManager haptics) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.scope = scope;
        this.layout = layout;
        this.scrollHint = scrollHint;
        this.haptics = haptics;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                updateScrollHint();
            }
        });
        updateScrollHint();
    }

    public void updateScrollHint() {
        scrollHint.setVisibility(recyclerView.canScrollHorizontally(1) ? View.VISIBLE : View.GONE);
    }
}
