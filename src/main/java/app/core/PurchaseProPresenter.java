package app.core;

/** Runs the Pro purchase for the purchase screen and keeps the billing state it shows. */
public abstract class PurchaseProPresenter {
    /** Set when the user asked to buy, before the purchase is launched. */
    public boolean purchaseRequested;
    public Object billingState;
    /** Whether the user closed the purchase panel; cleared when it is opened again. */
    public boolean closed;

    public abstract void launchPurchase();

    /** Shows the purchase screen again for the current billing state. */
    public abstract void refreshScreen();

    /** Takes the channel of the purchase option the user tapped. */
    public abstract void onResult(Object channel);

    /** Suspending: buys, retrying as the flow allows. */
    public abstract Object purchaseWithRetry(Object product, Object activity, kotlin.coroutines.Continuation continuation);
}
