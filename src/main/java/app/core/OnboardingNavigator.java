package app.core;

/** Moves the onboarding on from a step, given the step's state. */
public interface OnboardingNavigator {
    void navigate(OnboardingStep step, Object state);
}
