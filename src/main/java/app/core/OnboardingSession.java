package app.core;

/** One run of the onboarding flow. */
public final class OnboardingSession {
}
