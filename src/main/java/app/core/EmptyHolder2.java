/*
 * Final class with no members, so it carries only its type.
 */
package app.core;

public final class EmptyHolder2 {}
