/*
 * Declares an empty final class with no state or behaviour of its own.
 */
package app.core;

public final class ActionButtonInfoCompanion {
}
