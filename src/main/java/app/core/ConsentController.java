package app.core;

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences;

/**
 * The answers of the privacy settings sheet: marketing analytics and functional analytics (error
 * and interaction reports), applied as the privacy prompt's choices.
 */
public final class ConsentController {
    public final PrivacyPromptFlow flow;
    /** The user's answer to the terms, shown in the sheet's notice. */
    public final ConsentStatus consentState;

    public ConsentController(PrivacyPromptFlow flow, ConsentStatus consentState) {
        this.flow = flow;
        this.consentState = consentState;
    }

    public void acceptAll() {
        savePreferences(true, true);
    }

    public void refuse() {
        savePreferences(false, false);
    }

    public void savePreferences(boolean marketing, boolean analytics) {
        flow.applyPreferences(new OnboardingAnalyticsPreferences(analytics, marketing));
    }
}
