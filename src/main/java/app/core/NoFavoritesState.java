package app.core;

/**
 * The favourites step when no favourite is picked: onboarding is the controller whose step
 * (the option bits in step) the dialog's "continue" button completes.
 */
public final class NoFavoritesState {
    public final OnboardingController onboarding;
    public final long step;

    public NoFavoritesState(OnboardingController onboarding, long step) {
        this.onboarding = onboarding;
        this.step = step;
    }
}
