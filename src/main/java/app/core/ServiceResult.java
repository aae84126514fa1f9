package app.core;

/**
 * What a LoaderFactory resolves for an Activity or a ContextWrapper.
 */
public interface ServiceResult {
}
