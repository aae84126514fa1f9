package app.core;

import dralalio.launcher.R;

/** Helpers for building sheets and reading results. */
public final class UiExtensions {
    private UiExtensions() {
    }

    /** Adds a chart tile bound by content; data is what the chart shows, read by content's loader. */
    public static void addChart(BottomSheetBuilder sheet, ChartContent content, Object data) {
        sheet.addLayoutTile(R.layout.dialog_sheet_chart, content);
    }

    /** The value of a kotlin Result held as an Object, or null for a failure. */
    public static Object getOrNull(Object result) {
        return ResultValues.getOrNull(result);
    }
}
