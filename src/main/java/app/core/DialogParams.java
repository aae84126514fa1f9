package app.core;

/** What every sheet controller takes from the registry: the dispatcher, display and billing. */
public final class DialogParams {
    public final ValueStateOps dispatcher;
    public final DisplayHelper stateHolder;
    public final BillingManager settings;

    public DialogParams(ValueStateOps dispatcher, DisplayHelper stateHolder, BillingManager settings) {
        this.dispatcher = dispatcher;
        this.stateHolder = stateHolder;
        this.settings = settings;
    }
}
