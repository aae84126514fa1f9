// Stand-in for the Sesame launcher-integration library's frontend (outside code, not on the class
// path). No Sesame app is reachable through it, so a search finds nothing.
package ninja.sesame.lib.bridge.v1;

public final class SesameFrontend {
    private SesameFrontend() {
    }

    public static SearchResults search(String query, int maxQuickSearch, int maxSuggestions, boolean includeQuickSearch, SuggestOnComplete onComplete, int flags) {
        SearchResults results = new SearchResults();
        if (onComplete != null) {
            onComplete.onComplete(results);
        }
        return results;
    }
}
