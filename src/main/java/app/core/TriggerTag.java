package app.core;

/**
 * A tag holding the number of the trigger that caused an event.
 */
public final class TriggerTag extends BaseTag {
    public final int value;

    public TriggerTag(int value) {
        this.value = value;
    }
}
