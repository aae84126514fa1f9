package app.core;

import java.util.LinkedHashSet;

/** A set of option names in the order they are added, with the flag OptionSets.configure sets. */
public final class OptionSet {
    public final LinkedHashSet<String> names = new LinkedHashSet<>();
    public boolean extended;

    public void add(String name) {
        this.names.add(name);
    }
}
