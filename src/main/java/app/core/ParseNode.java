package app.core;

/** A node built from its configuration (a ParseConfig or a tree deserializer), which it keeps. */
public final class ParseNode {
    public final Object config;

    public ParseNode(Object config) {
        this.config = config;
    }
}
