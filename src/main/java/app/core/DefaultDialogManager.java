package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * The products the dialogs offer, by id. No product details come from a store here, so each is
 * shown as not available, with no price.
 */
public final class DefaultDialogManager extends ProductCatalog {
    public final Context context;

    public DefaultDialogManager(Context context) {
        this.context = context;
    }

    @Override
    public ProductInfo getProductInfo(int productId, boolean detailed) {
        return new ProductInfo(this.context.getText(R.string.product_unavailable), null);
    }
}
