package app.core;

/** An offer of Pro the purchase screen shows: its product and the offer token to buy it with. */
public final class PurchaseOffer {
    public final ProductInfo product;
    public final String offerToken;

    public PurchaseOffer(ProductInfo product, String offerToken) {
        this.product = product;
        this.offerToken = offerToken;
    }
}
