package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list shown in a parent: TaskRunnable 25 detaches its adapter, removes child from parent and
 * clears the accessibility delegate of view.
 */
public final class RecyclerHolder {
    public final RecyclerView recyclerView;
    public final ViewGroup parent;
    public final View child;
    public final View view;

    public RecyclerHolder(RecyclerView recyclerView, ViewGroup parent, View child, View view) {
        this.recyclerView = recyclerView;
        this.parent = parent;
        this.child = child;
        this.view = view;
    }
}
