package app.core;

/** Makes the UI node a composable emits. */
public interface NodeFactory {
    Object createNode();
}
