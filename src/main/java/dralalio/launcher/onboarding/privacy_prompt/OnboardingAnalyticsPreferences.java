/*
 * An immutable pair of onboarding consent flags, set once in the constructor; the two flags are
 * independent, so all four combinations can be held.
 */
package dralalio.launcher.onboarding.privacy_prompt;

/** The analytics choices made during onboarding. */
public final class OnboardingAnalyticsPreferences {
    public final boolean errorAndInteractionReports;
    public final boolean marketingAnalytics;

    public OnboardingAnalyticsPreferences(boolean errorAndInteractionReports, boolean marketingAnalytics) {
        this.errorAndInteractionReports = errorAndInteractionReports;
        this.marketingAnalytics = marketingAnalytics;
    }
}
