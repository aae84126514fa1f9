package app.core;

/** Offers the action card of an onboarding step while the step applies. */
public interface BatchActionProvider {
    boolean isEnabled(OnboardingStep onboardingStep);

    Action createAction(OnboardingStep onboardingStep, StylePresenter stylePresenter);
}
