package app.core;

/**
 * Has no members, and types implement it only as a tag.
 */
public interface EmptyMarker {
}
