package app.core;

import java.util.Map;

/**
 * The handler of the WELLBEING_INITIATIVE_V2_MIGRATION onboarding step. The program's start files
 * it in steps, the table of step handlers it shares with the other step holders.
 */
public final class MigrationHolder {
    public final Map steps;

    public MigrationHolder(Map steps) {
        this.steps = steps;
    }
}
