package app.core;

/**
 * The implementation that {@link ChangeOps}' static helpers hand their changes to.
 */
public abstract class ChangeOpsImpl implements ChangeOps {
    public abstract Object applyChange(ChangeTarget target, Payload payload, ChangeMode mode, ChangeOptions options);

    public abstract Object applyUpdate(ChangeTarget target, UuidSetHolder addresses, UpdateMode mode, ChangeOptions options);
}
