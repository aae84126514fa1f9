package app.core;

import dralalio.launcher.niagarald.SessionStore;

/**
 * Tells whether the Pro purchase is in force, from the session's purchase state; it is also the
 * registry's Preferences, which the calendar dialog reads the licence from.
 */
public final class EntitlementChecker implements EntitlementSource, PaywallPreferences, Preferences, ProSettings {
    public final SessionStore session;

    public EntitlementChecker(SessionStore session) {
        this.session = session;
    }

    public final State getEntitlements() {
        return new State(this.session.isPurchased().enabled);
    }

    @Override
    public final State getLicense() {
        return getEntitlements();
    }

    /** The entitlements held at one moment. */
    public static final class State {
        public final boolean isPro;

        public State(boolean isPro) {
            this.isPro = isPro;
        }
    }
}
