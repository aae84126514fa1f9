/*
 * Holds one shared PurchaseScope instance, created once at class load.
 */
package app.core;

public abstract class ConfigConstants {
    public static final PurchaseScope config = new PurchaseScope(6);
}
