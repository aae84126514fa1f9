package app.core;

/** What the purchase screen showed when an error came up: its billing state. */
public final class PurchaseUiState {
    public final Object billingState;

    public PurchaseUiState(Object billingState) {
        this.billingState = billingState;
    }
}
