/*
 * Wraps a new Space view, made from the parent's context, as a tile that starts full width and
 * zero tall.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.Space;

/**
 * Empty space between rows; the row's item sets its height.
 */
public final class SpacerTile extends ActionState {
    public final Space space;

    public SpacerTile(TileListener listener, ViewGroup parent) {
        // The private constructor lets one Space be passed to super and also kept in the field.
        this(listener, new Space(parent.getContext()));
    }

    private SpacerTile(TileListener listener, Space space) {
        super(listener, space, false);
        this.space = space;
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }
}
