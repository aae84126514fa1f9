package app.core;

/** Hands a node the compound key hash of the group it was emitted in. */
public interface KeyHashApplier {
    void apply(Object node, int keyHash);
}
