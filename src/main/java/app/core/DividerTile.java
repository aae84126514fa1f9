package app.core;

import dralalio.launcher.R;

/** A gap between groups of bottom-sheet rows. */
public final class DividerTile extends SheetItem {
    public DividerTile(int id) {
        super(id, R.layout.dialog_sheet_tile_spacer);
    }
}
