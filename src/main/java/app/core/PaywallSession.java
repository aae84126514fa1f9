/*
 * Declares no members, so implementing types need no methods.
 */
package app.core;

public interface PaywallSession {
}
