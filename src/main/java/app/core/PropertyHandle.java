package app.core;

/**
 * Names a stored setting property.
 */
public final class PropertyHandle {
    public final String name;

    public PropertyHandle(String name) {
        this.name = name;
    }
}
