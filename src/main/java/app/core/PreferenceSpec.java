/*
 * A marker type with no members; implementers share only the type.
 */
package app.core;

public interface PreferenceSpec {
}
