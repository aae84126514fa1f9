package app.core;

import android.content.Context;
import android.view.View;

/** A row for one search result; subclasses act when it is clicked. */
public abstract class ItemViewHolder {
    public final Context context;
    public final Object item;
    public final int type;
    public final int flags;

    public ItemViewHolder(Context context, Object item, int type, int flags) {
        this.context = context;
        this.item = item;
        this.type = type;
        this.flags = flags;
    }

    public void onItemClick(ActionEvent event, ActionState state, View view) {
    }
}
