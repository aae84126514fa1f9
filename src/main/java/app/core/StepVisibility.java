package app.core;

/** Tells whether an onboarding step should be shown now. */
public interface StepVisibility {
    boolean shouldShow(OnboardingStep step);
}
