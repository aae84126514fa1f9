package app.core;

/** The logger handed to the injected services. */
public final class LoggerType {
}
