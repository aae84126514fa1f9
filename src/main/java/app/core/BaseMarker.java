package app.core;

/**
 * Abstract with no members, so subclasses inherit only the type.
 */
public abstract class BaseMarker {
}
