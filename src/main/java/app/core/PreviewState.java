package app.core;

/** The state of the "set as default launcher" sheet. */
public final class PreviewState {
    /** Making the launcher the default is required: the sheet cannot be cancelled. */
    public static void applyDefault(BottomSheetBuilder sheet) {
        sheet.isCancelable = false;
    }
}
