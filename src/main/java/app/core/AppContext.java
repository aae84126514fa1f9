package app.core;

/** The application's context as the injected services receive it. */
public final class AppContext {
}
