package app.core;

/** Rows of the theme colours debug sheet: one row per colour, its name and its hex value. */
public final class ColorDebugRows {
    private ColorDebugRows() {
    }

    public static void addColor(int color, BottomSheetBuilder sheet, String name) {
        // 8: no icon, 0x20: no click listener, 0x40: not selected.
        BottomSheetBuilder.addItem(sheet, name, name, String.format("#%08X", color), null, null, false, 0x68);
    }
}
