package app.core;

/**
 * Data kept in serialized form.
 */
public interface SerializedData {
}
