package app.core;

/**
 * A callback known by its name, used in log lines about it.
 */
public final class NamedCallback {
    public final String name;

    public NamedCallback(String name) {
        this.name = name;
    }
}
