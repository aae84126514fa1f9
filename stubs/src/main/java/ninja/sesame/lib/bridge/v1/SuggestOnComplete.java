// Stand-in for the Sesame library's search callback (outside code, not on the class path).
package ninja.sesame.lib.bridge.v1;

public interface SuggestOnComplete {
    void onComplete(SearchResults searchResults);
}
