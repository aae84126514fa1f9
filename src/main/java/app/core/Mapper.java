/*
 * invoke picks its mapping by kind on every call. Kind 19 needs value to be an AppVoteRecord, or
 * it throws ClassCastException.
 */
package app.core;

import dralalio.launcher.icon.anycon_voting.AppVoteRecord;

/** A mapping function chosen by kind: 19 gives the label of an AppVoteRecord. */
public final class Mapper implements Action {
    public final int kind;
    public final Object captured;

    public Mapper(int kind) {
        this(kind, null);
    }

    public Mapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                return ((AppVoteRecord) value).label;
            default:
                // Any other kind fails only when invoked, not when the Mapper is constructed.
                throw new IllegalStateException("No mapper of kind " + kind);
        }
    }
}
