package app.core;

/**
 * A label and the number of items under it.
 */
public final class LabelCount {
    public final String label;
    public final int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
