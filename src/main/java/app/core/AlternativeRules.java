package app.core;

import java.util.List;

/** Formats with primary; parsing also accepts any of the alternatives. */
public final class AlternativeRules {
    public final Object primary;
    public final List alternatives;

    public AlternativeRules(Object primary, List alternatives) {
        this.primary = primary;
        this.alternatives = alternatives;
    }
}
