package app.core;

/** Is shown each entry of a state, by its key. */
public interface Visitor {
    void visit(Object key, Object value);
}
