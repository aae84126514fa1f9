package app.core;

import dralalio.launcher.util.SwitchCaseException;

import java.util.Map;

/**
 * Hands onboarding steps to what shows them: a dispatched step is filed with its provider (the
 * DialogProvider that builds its dialog) in the table of step handlers that the step holders
 * share (StartupRegistry.STEP_HANDLERS).
 */
public final class FlowDispatcher {
    public final Map table;

    public FlowDispatcher(Map table) {
        this.table = table;
    }

    /** Files the provider under the step; a step that the table of bits does not know (null) has no case. */
    public void dispatch(OnboardingStep step, Object provider) {
        if (step == null) {
            throw new SwitchCaseException(null);
        }
        this.table.put(step, provider);
    }
}
