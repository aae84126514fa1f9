package app.core;

import java.util.Collections;
import java.util.Set;

/** The "restriction-" offer tags the app accepts by default: none. */
public final class Restriction {
    public static final Set defaultSet = Collections.emptySet();

    private Restriction() {
    }
}
