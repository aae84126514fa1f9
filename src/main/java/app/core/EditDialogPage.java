package app.core;

/** The edit dialog that list pages belong to. */
public final class EditDialogPage {
}
