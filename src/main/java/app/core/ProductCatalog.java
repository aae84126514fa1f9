package app.core;

/** The Pro products on offer (H5's list; callers add the lookups they use). */
public class ProductCatalog implements DialogManager {
    /** The product of the id as the dialogs show it; DefaultDialogManager gives it. */
    public ProductInfo getProductInfo(int productId, boolean detailed) {
        throw new IllegalStateException("ProductCatalog.getProductInfo not known yet");
    }

    public final ProductInfo getUpgradeOffer(int productId, boolean detailed) {
        return getProductInfo(productId, detailed);
    }

    public final ProductInfo findProduct(int productId, boolean detailed) {
        return getProductInfo(productId, detailed);
    }

    /** The suspend body CoroutineSuspendRunner re-enters; what it loads is not shown by any caller. */
    public final Object runSuspend(kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("ProductCatalog.runSuspend not known yet");
    }
}
