/*
 * State value named "shown" with a shared SHOWN instance, whose equality ignores the constructor
 * arguments.
 */
package app.core;

public final class ShownState extends ItemTypeAdapter {
    public static final ShownState SHOWN = new ShownState("shown", null);

    public ShownState(String name, Object value) {
        super(name, value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Any two ShownState objects are equal whatever their name and value, and hashCode returns
        // a constant to match.
        if (!(other instanceof ShownState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1924323117;
    }

    @Override
    public final String toString() {
        return "Shown";
    }
}
