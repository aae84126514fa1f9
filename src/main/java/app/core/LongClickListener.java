package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Long-press handler of a tree row: the row is asked for the actions it offers, which are kept in
 * actions and shown in its popup (the ones that are MenuItemData); with none, nothing shows.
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
        boolean taken = item.onLongClick(this, holder, view);
        List<MenuItemData> shown = new ArrayList<>();
        for (Object action : actions) {
            if (action instanceof MenuItemData) {
                shown.add((MenuItemData) action);
            }
        }
        Context context = view.getContext();
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!shown.isEmpty() && context instanceof BaseActivity) {
            new ItemActionsPopup((BaseActivity) context, shown, (FileSystem) ((Resolver) DimensionUtils.koin().getRootScope())
                    .resolve(ClassKeys.of(FileSystem.class), null, null));
        }
        return taken;
    }
}
