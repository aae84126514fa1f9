package app.core;

import org.json.JSONObject;

import java.util.List;

/**
 * A product of the store: its JSON, and its one-time purchase offer or its subscription offers,
 * each with the token it is bought with.
 */
public final class BillingProduct {
    public final JSONObject json;
    /** The subscription offers, or null for a product bought once. */
    public final List<Offer> subscriptionOffers;
    private final Offer oneTimeOffer;

    public BillingProduct(JSONObject json, Offer oneTimeOffer, List<Offer> subscriptionOffers) {
        this.json = json;
        this.oneTimeOffer = oneTimeOffer;
        this.subscriptionOffers = subscriptionOffers;
    }

    /** The one-time purchase offer, or null for a subscription. */
    public Offer oneTimeOffer() {
        return this.oneTimeOffer;
    }

    public static final class Offer {
        public final String offerToken;

        public Offer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
