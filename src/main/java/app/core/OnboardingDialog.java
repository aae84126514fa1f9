package app.core;

/** The host that shows onboarding dialogs; a StylePresenter keeps it as its host. */
public interface OnboardingDialog {
    /**
     * The dialog of one step: a message, an optional title, a button with its action, an icon and
     * the action run when the dialog closes (null for none). defaults marks the arguments the
     * caller left at their defaults; this model has no further options to fill.
     */
    static DialogModel createOnboardingDialog(OnboardingDialog host, StylePresenter presenter, int messageRes, CharSequence title, int buttonRes, int iconRes, Action onClose, SuspendBlock onButton, int defaults) {
        return new DialogModel(host, presenter, messageRes, title, buttonRes, iconRes, onClose, onButton);
    }
}
