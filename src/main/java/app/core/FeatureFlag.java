package app.core;

/**
 * A named flag and the value it has when nothing else sets it.
 */
public final class FeatureFlag {
    public final String name;
    public final Object defaultValue;

    public FeatureFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
