/*
 * A single shared item type named "external_purchase_source" with a null value. Any two instances
 * of this class are equal, which matches the constant hash code and fixed string form.
 */
package app.core;

public final class ExternalPurchaseSource extends ItemTypeAdapter {
    public static final ExternalPurchaseSource EXTERNAL_PURCHASE_SOURCE = new ExternalPurchaseSource("external_purchase_source", null);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExternalPurchaseSource)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -703156597;
    }

    @Override
    public final String toString() {
        return "ExternalPurchaseSource";
    }

    public ExternalPurchaseSource(String str, Object obj) {
        super(str, obj);
    }
}
