package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;

/**
 * The children of a list's parent view: totalCount of them are attached, of which the hidden
 * ones are set aside (e.g. while they animate out), and itemCount items the list shows.
 */
public final class LayoutManager {
    public final ViewGroup parent;
    public final HashSet<View> hidden = new HashSet<>();
    public int totalCount;
    public int itemCount;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public static int getDecoratedLeft(View view) {
        return view.getLeft();
    }

    public static int getDecoratedRight(View view) {
        return view.getRight();
    }

    public int getHiddenCount() {
        return hidden.size();
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }

    public int getItemCount() {
        return itemCount;
    }
}
