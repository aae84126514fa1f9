/*
 * An abstract class with no members, serving only as a common supertype.
 */
package app.core;

public abstract class AbstractMarker {
}
