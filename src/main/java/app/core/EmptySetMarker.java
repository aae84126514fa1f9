package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The one set instance that stands for "no names required"; it is compared by identity. */
public final class EmptySetMarker {
    public static final Set INSTANCE = Collections.unmodifiableSet(new HashSet());

    private EmptySetMarker() {
    }
}
