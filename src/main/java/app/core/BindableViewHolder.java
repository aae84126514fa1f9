package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row that binds one item at a time; unbind lets go of what the last bind started. */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {
    public BindableViewHolder(View view) {
        super(view);
    }

    public abstract void bind(Object item);

    public abstract void unbind();

    /** The adapter's view type of this row. */
    public int getViewType() {
        return getItemViewType();
    }
}
