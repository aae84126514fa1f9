package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base view holder of the rows that TileFactory builds. A clickable row hands its view to the
 * listener, which sets the click and long-click handlers; holders made outside the tree adapter
 * pass a ViewHolderType instead and get no listener.
 */
public class ActionState extends RecyclerViewHolder {
    public final TileListener listener;
    public final ViewHolderType type;
    public final View view;
    public final Context context;
    public final boolean clickable;

    public ActionState(TileListener listener, View view, boolean clickable) {
        super(view);
        this.listener = listener;
        this.type = ViewHolderType.DEFAULT;
        this.view = view;
        this.context = view.getContext();
        this.clickable = clickable;
        if (clickable && listener != null) {
            listener.bindClickListener(this, view);
            listener.bindLongClickListener(this, view);
        }
    }

    public ActionState(ViewHolderType type, View view, boolean clickable) {
        super(view);
        this.listener = null;
        this.type = type;
        this.view = view;
        this.context = view.getContext();
        this.clickable = clickable;
    }

    /** The at-a-glance tile for a style's view type, as TileFactory builds it. */
    public static AtGlanceTile create(int viewType, ViewGroup parent, TileHost host, boolean fromSettings) {
        return TileFactory.createAtGlanceTile(viewType, parent, host, fromSettings);
    }

    /** Whether a drag may move this row; rows stay put unless a subclass says otherwise. */
    public boolean isMovable() {
        return false;
    }
}
