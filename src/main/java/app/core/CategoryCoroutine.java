/*
 * invoke runs each launch on a fresh copy made by create, passing the unit marker as its starting
 * result.
 */
package app.core;

import dralalio.launcher.categorization.CategoryStore;

/**
 * The category store's coroutine bodies, chosen by kind. Kind 1, launched by the program's start
 * in the store's scope, marks the store as started.
 */
public final class CategoryCoroutine extends SuspendLambda implements SuspendBlock {
    public final Object owner;
    public final int kind;

    public CategoryCoroutine(Object owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoryCoroutine) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // value, the scope, is not stored; the copy keeps only owner and kind.
        return new CategoryCoroutine(this.owner, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before any body runs.
        ResultUtils.throwOnFailure(result);
        switch (this.kind) {
            case 1:
                ((CategoryStore) this.owner).started.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            default:
                // Only kind 1 has a body; any other kind throws.
                throw new IllegalStateException("No category coroutine of kind " + this.kind);
        }
    }
}
