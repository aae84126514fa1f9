package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the controllers that follow the home list's scrolling.
 */
public abstract class ListScrollListener extends RecyclerView.OnScrollListener {
}
