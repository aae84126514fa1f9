/*
 * A named boolean flag whose get always returns its default value, cast to Boolean.
 */
package app.core;

public final class BooleanFlag extends Flag {
    public BooleanFlag(String name, boolean defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Boolean get() {
        return (Boolean) this.defaultValue;
    }
}
