// Stand-in for the Sesame launcher-integration library's frontend (outside code, not on the class
// path). Its search asks the Sesame app (the stand-in IntegrationProvider) while it runs; with no
// Sesame app, a search finds nothing.
package ninja.sesame.lib.bridge.v1;

import ninja.sesame.app.edge.IntegrationProvider;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    public static SearchResults search(String query, int maxQuickSearch, int maxSuggestions, boolean includeQuickSearch, SuggestOnComplete onComplete, int flags) {
        SearchResults results = new SearchResults();
        IntegrationProvider sesame = IntegrationProvider.running;
        if (sesame != null && includeQuickSearch) {
            results.quickSearchResults.addAll(sesame.quickSearch(query));
        }
        if (onComplete != null) {
            onComplete.onComplete(results);
        }
        return results;
    }
}
