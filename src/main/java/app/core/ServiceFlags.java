package app.core;

/**
 * The flags of the measurement service. FLAG (read as a string by TaskKind 27) names no key; as
 * every flag here it answers its default, an empty string.
 */
public final class ServiceFlags {
    public static final Flag FLAG = new Flag(null, "");
}
