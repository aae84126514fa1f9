package app.core;

import java.util.Map;

/** The steps a part of the program adds to the onboarding flow, by step. */
public final class OnboardingFlowConfig {
    public final Map<Object, StepConfig> steps;

    public OnboardingFlowConfig(Map<Object, StepConfig> steps) {
        this.steps = steps;
    }
}
