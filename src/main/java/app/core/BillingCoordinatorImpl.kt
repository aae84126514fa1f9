package app.core

/**
 * The purchase the user owns, if any. Billing here always answers unpaid, so there is none unless
 * one is set.
 */
class BillingCoordinatorImpl : BillingCoordinator {
    var purchaseInfo: PurchaseInfo? = null
}
