package app.core;

/**
 * A connection's state machine; its graph (SwitchAction 2) starts in InitialState, where
 * StartEvent runs MachineTask 2 with MachineEffect 4 and StopEvent does nothing.
 */
public final class ConnectionMachine {
    public final StateGraphBuilder graph = new StateGraphBuilder();
}
