package app.core;

/** The click handler of a product offer button (kinds 1 and 2), keeping the product it offers: it shows the offer. */
public final class ProgressCallback implements DialogClickListener {
    public final ProductInfo product;
    public final int kind;

    public ProgressCallback(ProductInfo product, Object completion, int kind) {
        this.product = product;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        product.handler.show(null);
        return kotlin.Unit.INSTANCE;
    }
}
