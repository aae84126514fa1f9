package app.core;

import android.view.View;

/** Gives a sheet row the background of its place in its group (kind 1: a SheetTileAdapter's rows). */
public final class GroupBackgroundApplier {
    public final int kind;
    public final Object adapter;

    public GroupBackgroundApplier(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public void apply(View view, int position) {
        ((SheetTileAdapter) adapter).applyGroupBackground(view, position);
    }
}
