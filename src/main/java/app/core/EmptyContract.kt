package app.core

/** Handles a failed purchase. */
interface EmptyContract {
    suspend fun handle(error: PurchaseError)
}
