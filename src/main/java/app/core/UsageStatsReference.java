package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a method of receiver, chosen by kind: 8 ends a HighlightFavoritesOverlay once it has faded out. */
public final class UsageStatsReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public UsageStatsReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The overlay's views leave the screen only through dismiss.
        ((HighlightFavoritesOverlay) getBoundReceiver()).dismiss();
        return UnitMarker.INSTANCE;
    }
}
