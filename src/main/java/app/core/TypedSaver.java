package app.core;

/** A saver whose restoreAction rebuilds a value from its saved form. */
public final class TypedSaver {
    public final Action restoreAction;

    public TypedSaver(Action restoreAction) {
        this.restoreAction = restoreAction;
    }
}
