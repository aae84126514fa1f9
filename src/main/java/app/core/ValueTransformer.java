package app.core;

/** A view model that turns the items of its target into new items with transform. */
public final class ValueTransformer {
    public final SharedState target;
    public final Action transform;

    public ValueTransformer(SharedState target, Action transform) {
        this.target = target;
        this.transform = transform;
    }

    public Object transform(Object items) {
        return transform.invoke(items);
    }
}
