package app.core;

/** The key of a value that the enclosing screen provides to what it contains, by name. */
public final class LocalKey extends CompositionLocalKey {
    public final String name;

    public LocalKey(String name) {
        this(name, null);
    }

    /** A key whose value is defaultValue's until the screen provides one. */
    public LocalKey(String name, kotlin.jvm.functions.Function0<Object> defaultValue) {
        super(defaultValue);
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
