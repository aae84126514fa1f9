package app.core;

/** Runs when a dialog is closed, by a button or otherwise. */
public interface DismissCallback extends SuspendBlock {
}
