package app.core;

/** The options an API client is made with when the caller gives none. */
public final class ConfigDefaults {
    public static final ConfigDefaults defaultConfig = new ConfigDefaults();
}
