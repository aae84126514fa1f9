package app.core;

import android.view.View;

/**
 * A long press on a selection row of a sheet; dispatcher is the row's view filter. A row with an
 * info listener (a theme switcher tile's delete question) takes it; other rows leave it to the view.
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
        Object info = holder.item instanceof SelectionTile ? ((SelectionTile) holder.item).info : null;
        // A link row's info slot holds its trailing indicator, which takes no press.
        if (info == null || info instanceof TileIndicator) {
            return false;
        }
        ((DialogClickListener) info).invoke(null, null, null);
        return true;
    }
}
