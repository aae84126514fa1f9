/*
 * A page target that can also be handed a RecyclerView to track.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public interface PageChangeTracker extends PageTarget {
    void trackPageChange(RecyclerView view);
}
