package app.core;

import java.util.Map;

/**
 * The handler of the ANYCON_VOTING_RESULTS onboarding step (the results of the icon vote). The program's start files it in value, the
 * table of step handlers it shares with the other step holders.
 */
public final class ResultsHolder {
    public final Map value;

    public ResultsHolder(Map value) {
        this.value = value;
    }
}
