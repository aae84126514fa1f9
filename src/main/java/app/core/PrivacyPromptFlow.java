package app.core;

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences;

/**
 * The onboarding step that asks for analytics consent (SuspendTask 4): the scope it listens in,
 * the analytics settings that decide whether to ask, its progress, and the choices once made.
 */
public final class PrivacyPromptFlow {
    public ListeningScope listener;
    public final Object settings;
    public final Progress state = new Progress();
    public OnboardingAnalyticsPreferences preferences;

    public PrivacyPromptFlow(AnalyticsSettings settings) {
        this.settings = settings;
    }

    /** Keeps the choices made, or applied without asking. */
    public void applyPreferences(OnboardingAnalyticsPreferences preferences) {
        this.preferences = preferences;
    }

    /** Whether the step has started showing. */
    public static final class Progress {
        public boolean inProgress;

        public void setProgress() {
            this.inProgress = true;
        }
    }
}
