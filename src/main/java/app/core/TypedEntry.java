package app.core;

/** An entry that tells its kind by a number. */
public abstract class TypedEntry {
    public abstract int getKind();
}
