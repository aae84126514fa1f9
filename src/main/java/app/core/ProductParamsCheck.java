package app.core;

import java.util.function.Consumer;

/** Checks each product of a billing flow before the flow is built. */
public final class ProductParamsCheck implements Consumer<ProductParams> {
    public final int kind;

    public ProductParamsCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(ProductParams params) {
        if (params == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
