package app.core;

/** Lets an action add its footer to a sheet. */
public final class SheetFooter {
    private SheetFooter() {
    }

    public static void addFooter(BottomSheetBuilder sheet, Action footerAction, int defaults) {
        if (footerAction != null) {
            footerAction.invoke(sheet);
        }
    }
}
