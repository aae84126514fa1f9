package app.core;

/**
 * Base of immutable value classes that compare by their fields.
 */
public abstract class ValueBase {
}
