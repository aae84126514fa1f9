package app.core;

/** The onboarding steps, as the remote config registers them. */
public final class OnboardingFlow {
}
