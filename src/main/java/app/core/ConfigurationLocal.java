package app.core;

/** The local under which a NodeConfiguration is provided. */
public final class ConfigurationLocal {
    public static final Object KEY = new Object();

    private ConfigurationLocal() {
    }
}
