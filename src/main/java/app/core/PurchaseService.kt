package app.core

/** The service that runs the paywall's trial purchase (NetworkFlowTask kind 14). */
interface PurchaseService {
    /** Asks for the free trial of Pro; returns once it is granted and throws when it is refused or can't be asked. */
    suspend fun requestTrial(activity: BaseActivity)
}
