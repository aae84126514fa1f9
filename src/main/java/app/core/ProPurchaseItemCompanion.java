/*
 * A final class with no members beyond its implicit public constructor.
 */
package app.core;

public final class ProPurchaseItemCompanion {
}
