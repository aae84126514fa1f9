package app.core;

/** What a shortcut preview shows, chosen by kind; arity and completion are kept as given. */
public final class PreviewSpec {
    public final int arity;
    public final int kind;
    public final Object completion;

    public PreviewSpec(int arity, int kind, Object completion) {
        this.arity = arity;
        this.kind = kind;
        this.completion = completion;
    }
}
