package app.core;

/** Stands in for the calculator when it could not be set up. */
public final class NullCalculator {
}
