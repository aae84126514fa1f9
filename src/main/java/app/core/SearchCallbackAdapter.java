/*
 * Routes both outcomes of a search to one presenter: an error goes to the presenter's handle as an
 * Exception, and a completed search goes to handle as SearchResults.
 */
package app.core;

import ninja.sesame.lib.bridge.v1.SearchResults;
import ninja.sesame.lib.bridge.v1.SuggestOnComplete;

public final class SearchCallbackAdapter implements ErrorCallback, SuggestOnComplete {
    public final SearchPresenter presenter;

    public SearchCallbackAdapter(SearchPresenter searchPresenter) {
        this.presenter = searchPresenter;
    }

    @Override
    public void onError(Exception exception) {
        this.presenter.handle(exception);
    }

    @Override
    public void onComplete(SearchResults searchResults) {
        this.presenter.handle(searchResults);
    }
}
