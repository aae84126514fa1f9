package app.core;

/**
 * The dialog an entry opens to edit its app within a category.
 */
public class AppEditDialog {
}
