package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the view of one calendar tile and binds the entry shown in it. */
public abstract class TileViewHolder extends RecyclerView.ViewHolder {
    public TileViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(CalendarItem item);
}
