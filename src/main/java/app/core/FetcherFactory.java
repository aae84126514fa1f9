package app.core;

/**
 * Makes the fetchers that load requests.
 */
public interface FetcherFactory {
    Fetcher createFetcher();
}
