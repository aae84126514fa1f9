package app.core;

import java.util.ArrayList;

/** The options a ParseNode is built from: two durations and the predicates it applies. */
public final class NodeOptions {
    public long primaryDuration;
    public long secondaryDuration;
    public final ArrayList<NodePredicate> predicates = new ArrayList<>();
}
