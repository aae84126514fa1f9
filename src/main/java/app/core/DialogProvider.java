package app.core;

/** Builds the dialog of an onboarding step for the presenter that shows it. */
public interface DialogProvider {
    DialogModel createDialog(OnboardingStep step, StylePresenter presenter);
}
