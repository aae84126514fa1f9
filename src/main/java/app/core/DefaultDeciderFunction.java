/*
 * Wraps the static CollectionsFactory.defaultDecider as a three-argument function object that also
 * serves as a DialogClickListener. invoke unboxes the first and third arguments as ints, casts the
 * second to LoopingLayoutManager, and boxes the int result.
 */
package app.core;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DefaultDeciderFunction extends FunctionReferenceImpl implements DialogClickListener {
    /**
     * The descriptor names a static method taking int, LoopingLayoutManager and int and returning
     * int, which matches the casts in invoke.
     */
    public static final DefaultDeciderFunction INSTANCE = new DefaultDeciderFunction(3, CollectionsFactory.class, "defaultDecider", "defaultDecider(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);

    public DefaultDeciderFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A null or non-Number argument throws here, before the decider runs.
        int p1Int = ((Number) p1).intValue();
        LoopingLayoutManager p2Cast = (LoopingLayoutManager) p2;
        int p3Int = ((Number) p3).intValue();
        return Integer.valueOf(CollectionsFactory.defaultDecider(p1Int, p2Cast, p3Int));
    }
}
