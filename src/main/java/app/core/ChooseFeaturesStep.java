package app.core;

/** The onboarding step on choosing features; completed is stored (SwitchAction 27). */
public final class ChooseFeaturesStep {
    public final BooleanSetting completed;
    public final OnboardingNavigator navigator;

    public ChooseFeaturesStep(BooleanSetting completed, OnboardingNavigator navigator) {
        this.completed = completed;
        this.navigator = navigator;
    }
}
