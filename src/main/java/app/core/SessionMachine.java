package app.core;

/**
 * A session's state machine; its graph (SwitchAction 6) has ReadyState, where LoadEvent runs a
 * SessionTask and ClearEvent runs MachineTask 5.
 */
public final class SessionMachine {
    public final StateGraphBuilder graph = new StateGraphBuilder();
}
