package app.core;

/** Reads one JSON value as an object. */
public abstract class ElementAdapter {
    public abstract Object read(JsonInput in);
}
