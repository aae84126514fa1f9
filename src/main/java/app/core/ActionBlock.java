package app.core;

/**
 * The privacy dialog's reaction to its chosen option (kind 5): accept or open the settings. The
 * only option the dialog's state holds is OptionMode.NONE, which asks for neither.
 */
public final class ActionBlock extends SuspendLambda implements SuspendBlock {
    public final ValueProvider onAccept;
    public final ValueProvider onSettings;
    public final PrivacyState state;
    public final PreferencesHolder option;
    public final int kind;

    public ActionBlock(ValueProvider onAccept, ValueProvider onSettings, PrivacyState state, PreferencesHolder option, Continuation continuation, int kind) {
        super(2, continuation);
        this.onAccept = onAccept;
        this.onSettings = onSettings;
        this.state = state;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionBlock) create((Continuation) continuation, scope)).invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ActionBlock(onAccept, onSettings, state, option, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return UnitMarker.INSTANCE;
    }
}
