package app.core

/**
 * The paywall's purchases that the program's start registers: it logs a failed purchase. The
 * paywall opens over the home screen that the onboarding runs on, so there is no activity to wait for.
 */
class PurchaseErrorLogger : Purchases({ }), EmptyContract {
    override suspend fun handle(error: PurchaseError) {
        Logger.instance.w("Purchase failed: " + error.error)
    }
}
