package app.core;

/** The touch feedback configuration a node reads from its locals; where none is set, no feedback is drawn. */
public final class NodeConfiguration {
}
