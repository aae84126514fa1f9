package app.core;

/** How a UI node lays out its content: the base of the measure policies and layout nodes. */
public abstract class LayoutPolicy {
}
