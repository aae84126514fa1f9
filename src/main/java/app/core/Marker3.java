/*
 * Declares an empty final class that has no fields and no methods of its own.
 */
package app.core;

public final class Marker3 {}
