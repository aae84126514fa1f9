package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the supplier of the service flags, made when first asked for. */
public final class FlagSupplierHolder {
    public static final FlagSupplierHolder INSTANCE = new FlagSupplierHolder();

    public final Lazy<ServiceFlags> supplier = LazyKt.lazy(ServiceFlags::new);

    private FlagSupplierHolder() {
    }
}
