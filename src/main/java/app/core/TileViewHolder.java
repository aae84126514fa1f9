package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the view of one calendar tile and binds the entry shown in it. */
public abstract class TileViewHolder extends ItemHolderBase {
    public TileViewHolder(View itemView) {
        super(itemView);
    }

    public TileViewHolder(Object adapter, View itemView) {
        super(adapter, itemView);
    }

    public abstract void bind(CalendarItem item);
}
