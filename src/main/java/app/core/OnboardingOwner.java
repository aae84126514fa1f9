package app.core;

/**
 * What a dialog of the onboarding works on: state is the setting that the dialog shows and its
 * buttons change (for the notification dialogs, a NotificationAccessState).
 */
public abstract class OnboardingOwner {
    public final Object state;

    protected OnboardingOwner(Object state) {
        this.state = state;
    }
}
