package app.core;

import kotlinx.coroutines.flow.StateFlow;

/** A kept state and the key its target is resolved from. */
public final class SurveyResponse2 {
    public final StateFlow state;
    public final Object key;

    public SurveyResponse2(StateFlow state, Object key) {
        this.state = state;
        this.key = key;
    }
}
