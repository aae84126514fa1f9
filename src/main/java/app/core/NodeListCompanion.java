package app.core;

/**
 * NodeList's companion; it has no members.
 */
public final class NodeListCompanion {
}
