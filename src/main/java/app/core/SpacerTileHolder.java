package app.core;

import android.view.View;

/**
 * A row whose view is set up when it is made and shows nothing of its entry (the weather row, the
 * weather error, the sheet's spacer); kind tells which.
 */
public final class SpacerTileHolder extends TileViewHolder {
    public final int kind;

    public SpacerTileHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public void bind(CalendarItem item) {
    }
}
