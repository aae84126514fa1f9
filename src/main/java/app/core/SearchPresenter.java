package app.core;

import ninja.sesame.lib.bridge.v1.SearchResults;

/**
 * Shows the outcome of a search: the results, or the error that ended it. resumeWith takes the
 * outcome as a coroutine result, a value or a failure.
 */
public interface SearchPresenter {
    void handle(Exception exception);

    void handle(SearchResults results);

    void resumeWith(Object result);
}
