package app.core;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters. Subclasses build holders with onCreateViewHolder(viewType,
 * parent), arguments in that order; onDetach is told when the adapter leaves its last list.
 * notifier sends change notifications with a payload, as (position, payload, count).
 */
public abstract class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    public final Notifier notifier = new Notifier(this);
    /** The list this adapter is attached to, or null. */
    public RecyclerView recyclerView;

    public abstract RecyclerViewHolder onCreateViewHolder(int viewType, ViewGroup parent);

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, parent);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
        onDetach();
    }

    public void onDetach() {}

    /** With stable ids and no ids of its own, a row keeps its position as its id. */
    @Override
    public long getItemId(int position) {
        return hasStableIds() ? position : RecyclerView.NO_ID;
    }

    public static final class Notifier {
        public final RecyclerViewAdapter adapter;

        public Notifier(RecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        public void notifyItemChanged(int position, Object payload, int count) {
            adapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
