package app.core;

import java.util.ArrayList;
import java.util.List;

/** The format rules added so far, in order. */
public final class RuleList {
    public final List rules = new ArrayList();

    public void add(Object rule) {
        rules.add(rule);
    }
}
