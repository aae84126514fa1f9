package app.core;

/** An adapter that InvokeContinuation keeps while its call is suspended. */
public interface InterfaceAdapter {
}
