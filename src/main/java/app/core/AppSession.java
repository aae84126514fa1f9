package app.core;

/** One session of the app. */
public final class AppSession {
}
