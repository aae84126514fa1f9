package app.core;

/**
 * Keeps the state of the connection to the billing service; a failed connection clears it
 * (setState(null)).
 */
public final class BillingConnector2 {
    private volatile Object state;

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }
}
