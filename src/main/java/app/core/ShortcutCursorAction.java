package app.core;

/** A statement binder handed on to a query's binding action (ActionDispatcher5 label 12). */
public final class ShortcutCursorAction {
    public final StatementBinder binder;
    public final int kind;

    public ShortcutCursorAction(StatementBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }
}
