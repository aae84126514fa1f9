package app.core;

import android.content.DialogInterface;

/** A sheet of actions; its close button dismisses it. */
public final class ActionSheet extends BaseSheet {
    public static final ActionSheetCompanion Companion = new ActionSheetCompanion();

    public ActionSheet(DialogInterface listener) {
        super(listener);
    }
}
