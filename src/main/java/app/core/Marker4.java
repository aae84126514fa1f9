package app.core;

/** A date-time format directive with no parameter. */
public final class Marker4 {
}
