/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package app.core;

public interface ContinuationHelper {
}
