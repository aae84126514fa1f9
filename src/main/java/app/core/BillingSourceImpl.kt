package app.core

/**
 * Reads the user's purchases from the store. Billing here always answers unpaid, so the store
 * reports no purchases.
 */
class BillingSourceImpl : BillingSource {
    suspend fun queryPurchases(): Result<List<PurchaseRecord>> = Result.success(emptyList())
}
