package app.core;

/** Sets one property of a UI node. */
public interface NodeSetter {
    void set(Object node, Object value);
}
