/*
 * A marker interface with no members, adding no methods or state.
 */
package app.core;

public interface TaskReference {
}
