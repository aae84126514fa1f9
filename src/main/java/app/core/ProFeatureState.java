package app.core;

/** A Pro feature's dialog state; closeWhenResolved closes the dialog once the purchase state is known. */
public final class ProFeatureState {
    public final DialogManager closeWhenResolved;

    public ProFeatureState(DialogManager closeWhenResolved) {
        this.closeWhenResolved = closeWhenResolved;
    }
}
