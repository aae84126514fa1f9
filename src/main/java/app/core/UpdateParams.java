package app.core;

/** The purchase a new one replaces (its token), and how it is replaced. */
public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
}
