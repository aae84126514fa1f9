package app.core;

/** A helper of a media source factory, chosen by kind. */
public final class FactoryHelper {
    public final int kind;

    public FactoryHelper(int kind) {
        this.kind = kind;
    }
}
