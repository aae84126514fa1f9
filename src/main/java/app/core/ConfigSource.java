package app.core;

/**
 * A source of configuration whose changes listeners follow (see ClockFormatter).
 */
public interface ConfigSource {
}
