package app.core;

/**
 * The change of an enable/disable dialog (kind 3: the notification access dialog): called with
 * the value the user chose (a Boolean), it stores that value in the owner's setting. enabled is
 * the value the dialog was built with.
 */
public final class ToggleCallback implements SuspendBlock {
    public final boolean enabled;
    public final OnboardingOwner owner;
    public final int kind;

    public ToggleCallback(boolean enabled, OnboardingOwner owner, Object completion, int kind) {
        this.enabled = enabled;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chosen, Object completion) {
        ((NotificationAccessState) this.owner.state).enabled = (Boolean) chosen;
        return kotlin.Unit.INSTANCE;
    }
}
