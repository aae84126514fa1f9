/*
 * Forwards each list change unchanged to an AdapterListUpdateCallback built once around the
 * adapter, so dispatched diff results become the adapter's item notifications. The kind is stored,
 * but no method here reads it.
 */
package app.core;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/** Kind 2: the updates of a list go to its RecyclerView adapter as item notifications. */
public final class AdapterUpdateCallback implements ListUpdateCallback {
    public final int kind;
    public final ListUpdateCallback adapterCallback;

    public AdapterUpdateCallback(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapterCallback = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        adapterCallback.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapterCallback.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapterCallback.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload passes through as given, so a null payload makes the adapter rebind whole
        // items.
        adapterCallback.onChanged(position, count, payload);
    }
}
