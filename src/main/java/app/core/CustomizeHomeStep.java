package app.core;

/** The onboarding step on customising the home screen; completed is stored (SwitchAction 25). */
public final class CustomizeHomeStep {
    public final BooleanSetting completed;
    public final OnboardingNavigator navigator;

    public CustomizeHomeStep(BooleanSetting completed, OnboardingNavigator navigator) {
        this.completed = completed;
        this.navigator = navigator;
    }
}
