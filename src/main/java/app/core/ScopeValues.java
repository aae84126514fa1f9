/*
 * An interface that declares no methods or constants itself.
 */
package app.core;

public interface ScopeValues {
}
