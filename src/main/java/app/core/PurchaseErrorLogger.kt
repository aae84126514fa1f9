package app.core

/** The handler of failed purchases that the program's start registers: it logs the failure. */
class PurchaseErrorLogger : EmptyContract {
    override suspend fun handle(error: PurchaseError) {
        Logger.instance.w("Purchase failed: " + error.error)
    }
}
