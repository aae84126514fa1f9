package app.core;

/**
 * Something that may be attached to a container, and can tell whether it is.
 */
public interface Attachable {
    boolean isAttached();
}
