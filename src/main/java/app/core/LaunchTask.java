/*
 * Runs a call chosen by kind when the block is invoked. The constructor keeps an owner, two
 * arguments and the kind, and invoke dispatches on the kind. Kind 17 calls apply on the owner as a
 * GrowthPresenter.
 */
package app.core;

import java.util.Collection;

/** A block started in a presenter's scope, by kind: 17 turns on the growth features chosen. */
public final class LaunchTask implements SuspendBlock {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public LaunchTask(Object owner, Object first, Object second, Object completion, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Only kind 17 is handled. A task built with any other kind throws as soon as it is
        // invoked.
        switch (kind) {
            case 17:
                ((GrowthPresenter) owner).apply((GrowthFeatures) first, (Collection) second);
                // The call finishes without suspending, so the unit marker is returned at once as
                // the block's result.
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
