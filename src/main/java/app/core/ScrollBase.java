package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the scroll listeners that switch on a kind.
 */
public abstract class ScrollBase extends RecyclerView.OnScrollListener {
}
