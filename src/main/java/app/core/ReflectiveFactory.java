package app.core;

/** Makes instances of one class through its no-argument constructor. */
public final class ReflectiveFactory {
    public final Class type;

    public ReflectiveFactory(Class type) {
        this.type = type;
    }
}
