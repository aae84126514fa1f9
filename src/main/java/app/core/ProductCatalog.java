package app.core;

/** The Pro products on offer (H5's list; callers add the lookups they use). */
public abstract class ProductCatalog implements DialogManager {
    /** The product of the id as the dialogs show it; DefaultDialogManager gives it. */
    public abstract ProductInfo getProductInfo(int productId, boolean detailed);

    public final ProductInfo getUpgradeOffer(int productId, boolean detailed) {
        return getProductInfo(productId, detailed);
    }

    public final ProductInfo findProduct(int productId, boolean detailed) {
        return getProductInfo(productId, detailed);
    }

    /** The suspend body CoroutineSuspendRunner re-enters; nothing else calls it, and it ends at once. */
    public final Object runSuspend(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
