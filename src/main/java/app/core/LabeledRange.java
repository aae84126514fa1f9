/*
 * Pairs a label with minimum and maximum bound keys. For "Width", the keys are labeled "Width" and
 * "Width maximum".
 */
package app.core;

public final class LabeledRange implements RangeKey {
    public final BoundKey minimum;
    public final BoundKey maximum;
    public final String label;

    public LabeledRange(String label) {
        this.label = label;
        this.minimum = new BoundKey(label);
        this.maximum = new BoundKey(label.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return label;
    }
}
