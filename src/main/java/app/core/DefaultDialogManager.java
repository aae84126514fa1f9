package app.core;

import android.content.Context;
import android.content.Intent;

import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;

/**
 * The products the dialogs offer, by id. No product details come from a store here, so each is
 * shown as not available, with no price; showing an offer opens the purchase screen.
 */
public final class DefaultDialogManager extends ProductCatalog {
    public final Context context;

    public DefaultDialogManager(Context context) {
        this.context = context;
    }

    @Override
    public ProductInfo getProductInfo(int productId, boolean detailed) {
        ProductInfo product = new ProductInfo(this.context.getText(R.string.product_unavailable), null);
        // Every offer leads to the purchase screen.
        product.handler = source -> this.context.startActivity(new Intent(this.context, PurchaseProActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return product;
    }
}
