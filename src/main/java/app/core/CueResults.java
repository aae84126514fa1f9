package app.core;

import java.util.Collections;
import java.util.List;

/** The shared empty list of results. */
public final class CueResults {
    public static final List EMPTY = Collections.emptyList();

    private CueResults() {
    }
}
