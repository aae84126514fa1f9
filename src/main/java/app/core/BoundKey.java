package app.core;

/**
 * One bound of a LabeledRange, known by its label.
 */
public final class BoundKey {
    public final String label;

    public BoundKey(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
