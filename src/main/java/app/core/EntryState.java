/*
 * Declares a member-less interface, so implementing it adds only a type.
 */
package app.core;

public interface EntryState {
}
