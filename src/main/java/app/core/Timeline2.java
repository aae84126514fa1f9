package app.core;

/**
 * A timeline that scroll spans are measured on.
 */
public abstract class Timeline2 {
}
