package app.core;

/** A child of a source that has no children of its own. */
public class SourceLeaf {
}
