package app.core;

/** What an IdentityNode stands for. */
public interface NodeTarget {
}
