package app.core;

/** The host that service clients run in, with its log. */
public final class ServiceContext {
    public final LoggingService loggingService;

    public ServiceContext(LoggingService loggingService) {
        this.loggingService = loggingService;
    }

    /** Throws when a component of the host has not been created. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
