package app.core;

import dralalio.launcher.util.SwitchCaseException;

/** Helpers of the onboarding steps. */
public final class OnboardingStepKt {
    private OnboardingStepKt() {
    }

    /** Logs a step (or step bit) that has no entry; the caller goes on without it. */
    public static void report(Object value) {
        ErrorLogger.report(new SwitchCaseException(value));
    }

    /** Hands each set bit of mask, lowest first, to the action as a Long. */
    public static void forEachBit(long mask, Action action) {
        for (int i = 0; i < 64; i++) {
            long bit = 1L << i;
            if ((mask & bit) != 0L) {
                action.invoke(Long.valueOf(bit));
            }
        }
    }
}
