package app.core;

/**
 * Where a LayoutConfig's exit action runs: it is applied to exitTarget.
 */
public final class ExecutionHost {
    public final Object exitTarget;

    public ExecutionHost(Object exitTarget) {
        this.exitTarget = exitTarget;
    }
}
