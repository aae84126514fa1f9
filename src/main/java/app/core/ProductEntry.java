package app.core;

import java.util.ArrayList;

/** A product on sale: its type ("subs" or "inapp") and, for a subscription, its offers. */
public final class ProductEntry {
    public final String productType;
    public final ArrayList offers;

    public ProductEntry(String productType, ArrayList offers) {
        this.productType = productType;
        this.offers = offers;
    }
}
