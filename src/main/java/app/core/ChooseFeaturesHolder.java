package app.core;

import java.util.Map;

/**
 * The handler of the ONBOARDING_CHOOSE_FEATURES onboarding step (the feature choice step of the onboarding). The program's start files it in target, the
 * table of step handlers it shares with the other step holders.
 */
public final class ChooseFeaturesHolder {
    public final Map target;

    public ChooseFeaturesHolder(Map target) {
        this.target = target;
    }
}
