package app.core;

/** The Sesame integration as its dialog reads it: whether Sesame can be reached, and the Pro offer shown while it is off. */
public final class SesameIntegration {
    public final SearchAvailability status;
    public final DialogManager pending;

    public SesameIntegration(SearchAvailability status, DialogManager pending) {
        this.status = status;
        this.pending = pending;
    }
}
