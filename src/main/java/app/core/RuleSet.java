package app.core;

import java.util.List;

/** Format rules applied one after another. */
public final class RuleSet {
    public final List rules;

    public RuleSet(List rules) {
        this.rules = rules;
    }
}
