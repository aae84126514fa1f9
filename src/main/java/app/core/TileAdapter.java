/*
 * Keeps calendar entries in a SortedList held by Differ, whose callback passes each insert,
 * removal, move and change straight on to this adapter. Count, view type and the bound entry are
 * all read from that list. onCreateViewHolder inflates the entry's layout id and hands the view to
 * the subclass. Click listeners look up the entry by the holder's current position, so a click
 * still finds the right entry after the list reorders.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.List;

/**
 * Adapter of calendar tiles: the entries stay sorted by time, then order, and each entry's layout
 * is its view type.
 */
public abstract class TileAdapter extends RecyclerView.Adapter<TileViewHolder> {
    public final Class<? extends CalendarItem> itemClass;
    public final Differ differ;

    public TileAdapter(Class<? extends CalendarItem> itemClass) {
        this.itemClass = itemClass;
        // The Differ is built here because its SortedList callback must notify this adapter; the
        // list starts empty until submitItems is called.
        this.differ = new Differ(this);
    }

    public abstract Context getContext();

    public abstract TileViewHolder onCreateViewHolder(View view, int viewType);

    @Override
    public final TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, as getItemViewType returns the entry's layout;
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(viewType, parent, false);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        holder.bind(differ.items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return differ.items.get(position).getLayout();
    }

    @Override
    public int getItemCount() {
        return differ.items.size();
    }

    /** Clicks on the view run the action with the entry the holder shows at that moment. */
    public final void attachClickListener(TileViewHolder holder, View view, TileClickAction action) {
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is being removed or not yet laid out, so the click is
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                action.invoke(differ.items.get(position), v);
            }
        });
    }

    /** The sorted entries of an adapter; submitItems replaces them and notifies the adapter. */
    public static final class Differ {
        public final SortedList<CalendarItem> items;

        public Differ(TileAdapter adapter) {
            this.items = new SortedList<>(CalendarItem.class, new SortedListAdapterCallback<CalendarItem>(adapter) {
                @Override
                public int compare(CalendarItem a, CalendarItem b) {
                    int byTime = Long.compare(a.getTime(), b.getTime());
                    // Entries at equal time fall back to order: two entries both at time 100, with
                    // orders 2 and 1, put the order-1 entry first.
                    return byTime != 0 ? byTime : Integer.compare(a.getOrder(), b.getOrder());
                }

                @Override
                public boolean areContentsTheSame(CalendarItem oldItem, CalendarItem newItem) {
                    return oldItem.equals(newItem);
                }

                @Override
                public boolean areItemsTheSame(CalendarItem a, CalendarItem b) {
                    // Both sameness and contents use equals, so an entry matched as the same is
                    // never reported as changed; an entry that differs at all counts as a new one.
                    return a == b || a.equals(b);
                }
            });
        }

        public void submitItems(List items) {
            // replaceAll sorts the new entries and sends inserts, removals and moves against the
            // old contents; the cast expects every element to be a CalendarItem.
            this.items.replaceAll((List<CalendarItem>) items);
        }
    }
}
