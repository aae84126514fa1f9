/*
 * Declares no methods; implementing it only marks a type as this kind.
 */
package app.core;

public interface ServiceSource {
}
