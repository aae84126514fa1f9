package app.core;

/**
 * What an onboarding dialog shows: texts and icon as resource ids, the button's action (called
 * with the host and the clicked view) and the action run when it closes.
 */
public final class DialogModel {
    public final OnboardingDialog host;
    public final StylePresenter presenter;
    public final int messageRes;
    public final CharSequence title;
    public final int buttonRes;
    public final int iconRes;
    public final Action onClose;
    public final SuspendBlock onButton;

    public DialogModel(OnboardingDialog host, StylePresenter presenter, int messageRes, CharSequence title, int buttonRes, int iconRes, Action onClose, SuspendBlock onButton) {
        this.host = host;
        this.presenter = presenter;
        this.messageRes = messageRes;
        this.title = title;
        this.buttonRes = buttonRes;
        this.iconRes = iconRes;
        this.onClose = onClose;
        this.onButton = onButton;
    }
}
