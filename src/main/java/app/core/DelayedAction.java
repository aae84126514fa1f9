package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Work run later, posted to a view or called by a suspend caller; kind picks the branch.
 * Kind 5 runs its Runnable target.
 */
public final class DelayedAction implements Runnable, Function0<Unit> {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 5:
                ((Runnable) this.target).run();
                return;
            default:
                throw new IllegalStateException("Unknown delayed action " + this.kind);
        }
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
