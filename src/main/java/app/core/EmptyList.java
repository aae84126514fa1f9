package app.core;

import java.util.Collections;
import java.util.List;

/** The shared empty, unmodifiable list; INSTANCE and EMPTY are the same list. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyList() {
    }
}
