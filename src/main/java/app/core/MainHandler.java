package app.core;

/** What posts work to the main thread; the weather tile's one also holds the weather settings. */
public interface MainHandler {
}
