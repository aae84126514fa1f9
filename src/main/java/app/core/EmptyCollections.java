package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The shared empty, read-only collections, under the names callers use. */
public final class EmptyCollections {
    public static final Map MAP = Collections.emptyMap();
    public static final List LIST = Collections.emptyList();
    public static final List EMPTY_LIST = LIST;
    public static final Collection items = LIST;

    private EmptyCollections() {
    }
}
