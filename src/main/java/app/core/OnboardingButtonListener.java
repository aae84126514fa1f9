package app.core;

/**
 * A button of the notification dialogs, chosen by kind: 0 the "disable" button of the
 * disable/keep dialog, which turns home screen notifications off; 1 and 2 the cancel buttons of
 * the legacy access and notification dots dialogs, which only close their dialog (the button
 * itself does that, DialogBuilder.setNegativeButton).
 */
public final class OnboardingButtonListener implements DialogClickListener {
    public final OnboardingOwner owner;
    public final int kind;

    public OnboardingButtonListener(OnboardingOwner owner, Object completion, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object result, Object values) {
        if (this.kind == 0) {
            ((NotificationAccessState) this.owner.state).enabled = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
