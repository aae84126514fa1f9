package app.core;

/**
 * Supplies the screens' requests; the registry hands out one, and callers cast it to the
 * implementation whose members they use (RequestRegistry, DefaultRequestBuilder).
 */
public interface RequestBuilder {
}
