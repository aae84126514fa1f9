package app.core;

/** Makes the layout nodes that a composer emits. */
public final class NodeConstructor {
    public UiComposer.Node create() {
        return new UiComposer.Node();
    }
}
