package app.core;

/** A key object; kind tells which holder it was made for (20 for the Phenotype client). */
public final class ObjectCache {
    public final int kind;

    public ObjectCache(int kind) {
        this.kind = kind;
    }
}
