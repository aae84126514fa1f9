package app.core;

/** A holder that does nothing; SharedHelpers.noOpHolder is the shared one. */
public final class EmptyHandler {
}
