package app.core;

import java.util.Map;

/**
 * The handler of the DISCOVERY_CHANNEL_SURVEY onboarding step (the survey of how the user found the app). The program's start files it in kind, the
 * table of step handlers it shares with the other step holders.
 */
public final class SurveyHolder {
    public final Map kind;

    public SurveyHolder(Map kind) {
        this.kind = kind;
    }
}
