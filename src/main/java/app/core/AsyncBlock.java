package app.core;

/** A suspend block run in a coroutine for a composable: receiver is its scope, argument the continuation. */
public interface AsyncBlock extends SuspendBlock {
}
