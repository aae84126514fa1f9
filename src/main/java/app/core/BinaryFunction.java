package app.core;

/** Looks up a name with the given resolver; null when there is none. */
public interface BinaryFunction {
    Object lookupName(Object resolver, Object name);
}
