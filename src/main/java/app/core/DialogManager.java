package app.core;

/** What the dialogs ask about the products on offer; see {@link DefaultDialogManager}. */
public interface DialogManager {
}
