package app.core;

/** Makes the request to try when the first one is not supported. */
public interface RequestFactory {
    Object createFallback();
}
