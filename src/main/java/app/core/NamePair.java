package app.core;

import java.util.List;

/** A table and the names it indexes, in order. */
public final class NamePair {
    public final NameTable table;
    public final List names;

    public NamePair(NameTable table, List names) {
        this.table = table;
        this.names = names;
    }
}
