package app.core;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Network-bound blocks, by kind: 7 the task ServiceBinderFactory builds for an action, 12 the
 * network flow of ConnectivityNetworkMonitor, 14 the paywall's trial purchase, 22 a purchase from
 * the survey's product catalog.
 */
public final class NetworkFlowTask extends SuspendLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    private int label;
    /** What the block runs in: for kind 12 the channel of the network flow. */
    private Object scope;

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
        NetworkFlowTask task = new NetworkFlowTask(first, second, third, (kotlin.coroutines.Continuation) completion, kind);
        task.scope = scope;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 7: {
                // Binds the app's service that answers the action, with the factory's flags; the
                // factory's listener hears when it connects. The answer is whether binding began.
                ServiceBinderFactory factory = (ServiceBinderFactory) second;
                android.content.Intent intent = new android.content.Intent((String) first).setPackage(factory.context.getPackageName());
                return factory.context.bindService(intent, new android.content.ServiceConnection() {
                    @Override
                    public void onServiceConnected(android.content.ComponentName name, android.os.IBinder service) {
                        factory.listener.invoke();
                    }

                    @Override
                    public void onServiceDisconnected(android.content.ComponentName name) {
                    }
                }, factory.flags);
            }
            case 12:
                if (label == 0) {
                    label = 1;
                    return NetworkWatchKt.watchNetwork((kotlinx.coroutines.channels.ProducerScope) scope,
                            ((ConnectivityNetworkMonitor) second).connectivityManager, this);
                }
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            case 14: {
                // The trial request: the controller hears that a purchase runs, then how it ended;
                // the paywall shows the outcome.
                PaywallController controller = (PaywallController) first;
                BaseActivity activity = (BaseActivity) third;
                if (label == 0) {
                    label = 1;
                    controller.onPurchaseResult(PurchaseInProgress.instance);
                    try {
                        Object outcome = ((PurchaseService) second).requestTrial(activity, this);
                        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return outcome;
                        }
                    } catch (Exception e) {
                        result = ResultUtils.failure(e);
                    }
                }
                Throwable error = ResultUtils.exceptionOf(result);
                if (error == null) {
                    // A granted trial is no purchase: Pro follows the licence alone.
                    controller.isPurchasing.setValue(Boolean.FALSE);
                } else {
                    controller.onPurchaseResult(new PurchaseError(error));
                }
                controller.loading.setValue(Boolean.FALSE);
                activity.runOnUiThread(() -> PaywallFragment.trialEnded(activity, error));
                return Unit.INSTANCE;
            }
            case 22:
                // The survey's Pro card offers Pro the way the launcher's other Pro offers do.
                ((ProductCatalog) first).getUpgradeOffer(2, true).handler.show(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NetworkFlowTask kind " + kind);
        }
    }
}
