package app.core;

/** A saver whose restore function (an Action) rebuilds a value from its saved form. */
public final class ValueSaver {
    public final Object restore;

    public ValueSaver(Object restore) {
        this.restore = restore;
    }
}
