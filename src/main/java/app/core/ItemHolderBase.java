package app.core;

import android.view.View;

/** Base of the holders of sheet rows; item is the row last bound, adapter the sheet's adapter. */
public abstract class ItemHolderBase extends RecyclerViewHolder {
    public final Object adapter;
    public SheetItem item;

    public ItemHolderBase(View view) {
        this(null, view);
    }

    public ItemHolderBase(Object adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    public void bind(SheetItem item) {
        this.item = item;
    }

    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
