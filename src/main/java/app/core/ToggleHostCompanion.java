/*
 * Holds no state; ToggleHost exposes one instance of it as Companion.
 */
package app.core;

public final class ToggleHostCompanion {
}
