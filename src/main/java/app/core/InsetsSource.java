package app.core;

/** A kind of window insets, by name and WindowInsetsCompat type mask. */
public final class InsetsSource {
    public final String name;
    public final int typeMask;

    public InsetsSource(String name, int typeMask) {
        this.name = name;
        this.typeMask = typeMask;
    }
}
