/*
 * An empty final class that declares no members.
 */
package app.core;

public final class EmptyMarker4 {
}
