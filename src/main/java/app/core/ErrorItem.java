package app.core;

/** A row of the at-a-glance styles list whose style failed to load; serialized is what to retry. */
public final class ErrorItem implements ListItem {
    public final SerializedData serialized;

    public ErrorItem(SerializedData serialized) {
        this.serialized = serialized;
    }
}
