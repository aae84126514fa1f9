package app.core;

import java.util.HashSet;

/** Holds the set of tags registered through TagRegistry, shared by all instances. */
public final class TagStore {
    public static final HashSet tags = new HashSet();
}
