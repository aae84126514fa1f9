package app.core;

/** The paywall's offer flow: result stays null until the flow ends. */
public final class PaywallFlowState {
    public FlowResult result;
}
