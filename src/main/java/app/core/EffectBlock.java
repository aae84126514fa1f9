package app.core;

/**
 * The privacy dialog's entry, run again when motion preferences, the billing manager or the view
 * change: the dialog is marked shown. No code gives an entry animation, so it shows at once.
 */
public final class EffectBlock extends SuspendLambda implements SuspendBlock {
    public final boolean reduceMotion;
    public final MutableBoolean shown;
    public final FlowScope scope;
    public final BillingManager billingManager;
    public final android.view.View view;
    public final PreferencesHolder preference;

    public EffectBlock(boolean reduceMotion, MutableBoolean shown, FlowScope scope, BillingManager billingManager, android.view.View view,
            PreferencesHolder preference, Continuation continuation) {
        super(2, continuation);
        this.reduceMotion = reduceMotion;
        this.shown = shown;
        this.scope = scope;
        this.billingManager = billingManager;
        this.view = view;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new EffectBlock(reduceMotion, shown, scope, billingManager, view, preference, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        shown.value = true;
        return UnitMarker.INSTANCE;
    }
}
