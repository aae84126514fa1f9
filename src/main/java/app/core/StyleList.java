package app.core;

import java.util.ArrayList;
import java.util.Collection;

/** The saved at-a-glance styles the styles list starts from, each shown loading until read. */
public final class StyleList extends ArrayList<SerializedData> {
    public StyleList(Collection<? extends SerializedData> styles) {
        super(styles);
    }
}
