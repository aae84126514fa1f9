package app.core;

/** The web suggestions sheet's state: the stored provider id and the providers to choose from. */
public final class WebSuggestionsState {
    public final StoredValue enabled;
    public final SuggestionCatalog catalog;

    public WebSuggestionsState(StoredValue enabled, SuggestionCatalog catalog) {
        this.enabled = enabled;
        this.catalog = catalog;
    }
}
