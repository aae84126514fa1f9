package app.core;

/**
 * A value handed to ToolbarSearchController when it is built; the controller keeps it and reads
 * nothing from it.
 */
public final class Quantity {
}
