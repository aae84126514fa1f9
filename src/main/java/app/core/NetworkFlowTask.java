package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Network-bound blocks, by kind: 7 the task ServiceBinderFactory builds for an action, 12 the
 * network flow of ConnectivityNetworkMonitor, 14 the paywall's trial purchase, 22 a purchase from
 * the survey's product catalog. No caller shows their bodies yet.
 */
public final class NetworkFlowTask extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public NetworkFlowTask(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public NetworkFlowTask(Object first, Object second, Object third, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new NetworkFlowTask(first, second, third, (kotlin.coroutines.Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("NetworkFlowTask kind " + kind + " not known yet");
    }
}
