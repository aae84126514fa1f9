package app.core;

/** Hands out haptic feedbacks; enabled says whether they are felt. */
public final class FeedbackProviderImpl {
    public boolean enabled = true;

    /** The feedback for a callback; type 1 is a light one, the only type the panels ask for. */
    public final FeedbackCallback create(int type, FeedbackCallback callback) {
        callback.enabled = enabled;
        return callback;
    }
}
