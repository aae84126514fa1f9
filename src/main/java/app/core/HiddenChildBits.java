package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;

/** Which children of a RecyclerView are hidden, by index among all its children. */
public final class HiddenChildBits {
    private final RecyclerView view;

    public HiddenChildBits(RecyclerView view) {
        this.view = view;
    }

    public boolean isHidden(int index) {
        return RecyclerViewInternals.isHiddenIndex(view, index);
    }

    /** Drops the index's bit as its child goes: the bits above it move down one. */
    public void hide(int index) {
        RecyclerViewInternals.dropHiddenIndex(view, index);
    }
}
