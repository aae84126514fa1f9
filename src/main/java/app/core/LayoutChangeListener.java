package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout-change listener whose work is chosen by kind: 4 builds the home list's layout manager
 * once the list has been laid out; the default (no target) rebinds a list whose width changed.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener() {
        this(0, null);
    }

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 4:
                view.removeOnLayoutChangeListener(this);
                ((HomeRecyclerController) target).updateLayoutManager();
                return;
            default:
                if (right - left == oldRight - oldLeft) return;
                if (view instanceof RecyclerView) {
                    RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
                    // Posted: an adapter may not be notified in the middle of a layout pass.
                    if (adapter != null) view.post(adapter::notifyDataSetChanged);
                }
        }
    }
}
