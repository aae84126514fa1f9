package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds an entry row; its binding carries the model bound to it. */
public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public EntryViewHolder(View itemView) {
        super(itemView);
        this.binding = new Binding();
    }

    public static final class Binding {
        public Object model;
    }
}
