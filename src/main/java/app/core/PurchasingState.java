package app.core;

/** The purchases' state while a purchase is in progress. */
public final class PurchasingState {
}
