package app.core;

import dralalio.launcher.R;

/** A sub-header text row of a bottom sheet, with an optional value it stands for. */
public final class SheetTextTile extends SheetItem {
    public final CharSequence text;
    public final Object key;

    public SheetTextTile(CharSequence text, Object key, int id) {
        super(id, R.layout.dialog_sheet_tile_subheader);
        this.text = text;
        this.key = key;
    }
}
