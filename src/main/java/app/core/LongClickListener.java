package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-press handler of a tree row: the row is asked for the actions it offers, which are kept in
 * actions for its menu.
 */
public final class LongClickListener implements View.OnLongClickListener, ActionCollector {
    public final ExpandableTreeAdapter adapter;
    public final ActionState holder;
    public final List<Object> actions = new ArrayList<>();

    public LongClickListener(ExpandableTreeAdapter adapter, ActionState holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void add(Object action) {
        actions.add(action);
    }

    @Override
    public final boolean onLongClick(View view) {
        LaunchArgs item = adapter.getItemForHolder(holder);
        if (item == null) {
            return false;
        }
        actions.clear();
        return item.onLongClick(this, holder, view);
    }
}
