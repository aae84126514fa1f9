package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * The actions on the selected items: removing them, closing their popup, and telling the listener
 * of each change of the selection.
 */
public final class ItemActionsController {
    public final ItemRemover itemRemover;
    public final Set<LauncherItem> selectedItems = new LinkedHashSet<>();
    public final Function1<Set<LauncherItem>, ?> selectionListener;

    public ItemActionsController(ItemRemover itemRemover, Function1<Set<LauncherItem>, ?> selectionListener) {
        this.itemRemover = itemRemover;
        this.selectionListener = selectionListener;
    }

    public void dismissPopup(ItemPopup popup, boolean animate) {
        popup.dismiss(animate);
    }

    /** Tells the listener of the selection as it is now. */
    public void updateSelection() {
        if (selectionListener != null) {
            selectionListener.invoke(selectedItems);
        }
    }
}
