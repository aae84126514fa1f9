package app.core;

/**
 * The notification onboarding's owner: state is the notification access setting, and itemId the
 * navigation state that its dialogs are shown through.
 */
public final class ActionItem extends OnboardingOwner {
    public final ValueStateOps itemId;

    public ActionItem(NotificationAccessState state, ValueStateOps itemId) {
        super(state);
        this.itemId = itemId;
    }
}
