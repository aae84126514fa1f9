package app.core;

/** Builds the parameters of a purchase that replaces an earlier one. */
public final class UpdateParamsBuilder {
    public Object oldPurchaseToken;
    public int replacementMode;
    /** Whether the parameters may be built with no old purchase, as for a first purchase. */
    public boolean allowEmpty;
}
