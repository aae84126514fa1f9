/*
 * Holds the values given to its constructor for later reading, converting the list argument into
 * the category field through CueResult.of.
 */
package app.core;

import java.util.ArrayList;

public final class ListState {

    public ListState(final ColorValue source, final ArrayList list, final Category type, final String title, final ArrayList tags, final ArrayList extras, final ArrayList moreItems, final ArrayList otherItems) {
        this.source = source;
        // The raw list is not kept; only the CueResult built from it is stored.
        this.category = CueResult.of(list);
        this.type = type;
        this.title = title;
        this.tags = tags;
        this.extras = extras;
    }

    public final ColorValue source;
    public final CueResult category;
    public final Category type;
    public final String title;
    public final ArrayList tags;
    public final ArrayList extras;
}
