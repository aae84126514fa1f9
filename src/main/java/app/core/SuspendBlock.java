package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A block taking a receiver (usually the coroutine scope, or the registry scope for a
 * definition) and a second argument (the continuation, or the parameters); BuildersKt starts one
 * on its dispatcher. Implementations define invoke or create; each hands on to the other.
 */
public interface SuspendBlock extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object receiver, Object argument) {
        return create(receiver, argument);
    }

    default Object create(Object receiver, Object argument) {
        return invoke(receiver, argument);
    }
}
