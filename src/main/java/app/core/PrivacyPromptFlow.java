package app.core;

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences;

/**
 * The onboarding step that asks for analytics consent (SuspendTask 4): the scope it listens in,
 * the analytics settings that decide whether to ask, its progress, and the choices once made,
 * which the analytics consent manager stores and applies.
 */
public final class PrivacyPromptFlow {
    public ListeningScope listener;
    public final Object settings;
    public final AnalyticsConsentManager consent;
    public final Progress state = new Progress();
    public OnboardingAnalyticsPreferences preferences;

    public PrivacyPromptFlow(AnalyticsSettings settings, AnalyticsConsentManager consent) {
        this.settings = settings;
        this.consent = consent;
    }

    /** Keeps the choices made, or applied without asking, and hands them to the consent manager. */
    public void applyPreferences(OnboardingAnalyticsPreferences preferences) {
        this.preferences = preferences;
        consent.initialize(preferences.errorAndInteractionReports, preferences.marketingAnalytics);
    }

    /** Whether the step has started showing. */
    public static final class Progress {
        public boolean inProgress;

        public void setProgress() {
            this.inProgress = true;
        }
    }
}
