package app.core;

/** The outcome of a dialog, set by its buttons; POSITIVE marks a confirmed one. */
public final class DialogResult {
    public static final DialogResult POSITIVE = new DialogResult();

    public Object value;
}
