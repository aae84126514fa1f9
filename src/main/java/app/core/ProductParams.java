package app.core;

/** One product of a billing flow and the offer token it is bought with. */
public final class ProductParams {
    public final BillingProduct product;
    public final String offerToken;

    public ProductParams(ParamsBuilder builder) {
        this.product = (BillingProduct) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }
}
