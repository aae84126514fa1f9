/*
 * Holds only a shared companion instance that is created when the class loads.
 */
package app.core;

public abstract class PurchaseConstants {
    public static final PurchaseConstantsCompanion Companion = new PurchaseConstantsCompanion();
}
