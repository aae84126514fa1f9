package app.core;

import java.util.ArrayList;

/** One offer of a subscription: its pricing phases in order and its tags. */
public final class OfferGroup {
    public final Pricing pricing;
    public final ArrayList restrictions;

    public OfferGroup(ArrayList phases, ArrayList restrictions) {
        this.pricing = new Pricing(phases);
        this.restrictions = restrictions;
    }

    /** The pricing phases (PeriodEntry) of an offer. */
    public static final class Pricing {
        public final ArrayList phases;

        public Pricing(ArrayList phases) {
            this.phases = phases;
        }
    }
}
