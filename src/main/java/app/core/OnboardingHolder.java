package app.core;

import java.util.Map;

/**
 * The handler of the ONBOARDING_CUSTOMIZE_HOME_SCREEN onboarding step (the home-screen customising step of the onboarding). The program's start files it in kind, the
 * table of step handlers it shares with the other step holders.
 */
public final class OnboardingHolder {
    public final Map kind;

    public OnboardingHolder(Map kind) {
        this.kind = kind;
    }
}
