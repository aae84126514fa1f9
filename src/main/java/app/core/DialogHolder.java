package app.core;

import android.app.Dialog;

/**
 * Holds the dialog being shown, if any, and whether its views come from a view binding.
 */
public final class DialogHolder {
    public Dialog dialog;
    public boolean hasViewBinding;
    /** The sheet being built, the pack settings its tiles edit, and its preview row's adapter. */
    public BottomSheetBuilder builder;
    public PackSettings entry;
    public IconListAdapter adapter;
}
