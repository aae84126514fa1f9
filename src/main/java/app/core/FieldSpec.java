package app.core;

/**
 * Names one field of a format by its index.
 */
public final class FieldSpec {
    public final int index;

    public FieldSpec(int index) {
        this.index = index;
    }
}
