package app.core;

/** Loads the entries of the home screen; registered under this key in SetupStep case 9. */
public interface FeedLoader {
}
