package app.core;

/** Parameters handed to a ResourceLoader with each load. */
public interface LoadParams {
}
