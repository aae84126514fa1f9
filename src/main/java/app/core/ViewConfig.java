package app.core;

/** A view's configuration made with every value at its default (mask marks the defaulted arguments). */
public final class ViewConfig {
    public final int mask;

    public ViewConfig(int mask) {
        this.mask = mask;
    }
}
