/*
 * Shows a list of sheet items, reading count, view type and the bound item straight from items,
 * which is kept as handed in, so changes to it need their own notify calls. Each item's layout id
 * is its view type, inflated with the parent's context and passed to the subclass's
 * createViewHolder.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Adapter of sheet rows: each row's layout is its view type, inflated then handed to createViewHolder. */
public abstract class TileAdapterBase<T extends SheetItem> extends RecyclerView.Adapter<ItemHolderBase> {
    public final Class<T> itemClass;
    public final List<T> items;

    public TileAdapterBase(Class<T> itemClass, List<T> items) {
        this.itemClass = itemClass;
        this.items = items;
    }

    public abstract ItemHolderBase createViewHolder(View view, int viewType);

    @Override
    public final ItemHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(ItemHolderBase holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).layout;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static void throwUnknownViewType(int viewType) {
        // For a view type that a subclass's createViewHolder has no case for.
        throw new IllegalStateException("Unknown view type " + viewType);
    }

    public static int dimensionPixels(Context context, int dimen) {
        // Converts a dimension resource to whole pixels, rounded, and at least one pixel when the
        // value is not zero.
        return context.getResources().getDimensionPixelSize(dimen);
    }
}
