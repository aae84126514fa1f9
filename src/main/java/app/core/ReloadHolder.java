package app.core;

/**
 * What a reload action works on: the search presenter whose results it reloads, and the loader it
 * runs.
 */
public final class ReloadHolder {
    public final SearchScreenPresenter presenter;
    public final Reloader reloader;

    public ReloadHolder(SearchScreenPresenter presenter, Reloader reloader) {
        this.presenter = presenter;
        this.reloader = reloader;
    }
}
