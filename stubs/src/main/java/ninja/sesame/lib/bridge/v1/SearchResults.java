// Stand-in for the Sesame library's search result holder (outside code, not on the class path).
package ninja.sesame.lib.bridge.v1;

import java.util.ArrayList;
import java.util.List;

public class SearchResults {
    public final List<SesameShortcut> quickSearchResults = new ArrayList<>();
}
