package app.core;

/** Holds the filter that tells whether a view passes; null when there is none. */
public final class ViewFilterHolder {
    public final UnaryFunction filter;

    public ViewFilterHolder(UnaryFunction filter) {
        this.filter = filter;
    }
}
