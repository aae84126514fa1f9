package app.core;

/** The larger of two insets on every side. */
public final class UnionInsets {
    public final InsetsSource first;
    public final InsetsSource second;

    public UnionInsets(InsetsSource first, InsetsSource second) {
        this.first = first;
        this.second = second;
    }

    /** The union's type mask: both kinds together. */
    public int typeMask() {
        return first.typeMask | second.typeMask;
    }
}
