package app.core;

import java.util.Map;

/**
 * The handler of the TERMS_MIGRATION onboarding step (the acceptance of the new terms). The program's start files it in target, the
 * table of step handlers it shares with the other step holders.
 */
public final class TermsHolder {
    public final Map target;

    public TermsHolder(Map target) {
        this.target = target;
    }
}
