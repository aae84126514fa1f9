package app.core;

import android.view.View;

/**
 * A long press on a selection row of a sheet; dispatcher is the row's view filter. No row takes a
 * long press, so it is left to the view (not consumed).
 */
public final class TileLongClickListener implements View.OnLongClickListener {
    public final SelectionTileHolder holder;
    public final SuspendBlock dispatcher;
    public final SheetTileAdapter adapter;

    public TileLongClickListener(SelectionTileHolder holder, SuspendBlock dispatcher, SheetTileAdapter adapter) {
        this.holder = holder;
        this.dispatcher = dispatcher;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
