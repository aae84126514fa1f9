package app.core;

/** A shortcut group's item with its label, component and buffer; pending is set while a change waits. */
public final class SimpleItem implements Item {
    public final Object label;
    public final ComponentSource component;
    public final Object buffer;
    public Object pending;

    public SimpleItem(Object label, ComponentSource component, Object buffer) {
        this.label = label;
        this.component = component;
        this.buffer = buffer;
    }
}
