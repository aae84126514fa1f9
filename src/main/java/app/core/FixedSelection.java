package app.core;

/** A selection that never changes: the tracks given, with the data and reason it was made for. */
public final class FixedSelection extends SelectionResult {
    public final Object data;
    public final int reason;

    public FixedSelection(Object group, int[] tracks, Object data, int reason) {
        super(group, tracks);
        this.data = data;
        this.reason = reason;
    }
}
