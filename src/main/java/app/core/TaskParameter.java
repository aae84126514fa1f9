package app.core;

/** One parameter of a built SheetDragHelper of kind 5. */
public final class TaskParameter {
}
