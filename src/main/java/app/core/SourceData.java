/*
 * Declares a type with no members for other types to implement.
 */
package app.core;

public interface SourceData {
}
