package app.core;

import java.util.Map;

/**
 * The handler of the ANYCON_VOTING_NOTICE onboarding step (the notice of the icon vote). The program's start files it in notices, the
 * table of step handlers it shares with the other step holders.
 */
public final class VotingHolder {
    public final Map notices;

    public VotingHolder(Map notices) {
        this.notices = notices;
    }
}
